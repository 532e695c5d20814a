-- The tables of the program, made on each connection when missing (H2 in Oracle mode), and the
-- rows every start needs. Versioned rows are valid from <abbr>_version_id to
-- <abbr>_next_version_id; 999999999 marks the current row.

-- ---- locks, sequences and the company list ----

CREATE TABLE IF NOT EXISTS tsec_cmp_company (
    cmp_id INT PRIMARY KEY,
    cmp_code VARCHAR(64) NOT NULL UNIQUE,
    cmp_name VARCHAR(255)
);
MERGE INTO tsec_cmp_company (cmp_id, cmp_code, cmp_name) KEY (cmp_id) VALUES (1, 'trigo', 'Trigo');

CREATE TABLE IF NOT EXISTS tutl_lck_lock (
    lck_object_id INT NOT NULL,
    lck_object_type VARCHAR(32) NOT NULL,
    lck_type VARCHAR(1) NOT NULL,
    lck_read_counter INT NOT NULL
);
-- Lock queries scan an entity's rows in this order and lock them one by one: the slave rows
-- first, newest first, and the master row last, so a lock query that gives up on a busy slave
-- row has not taken the master row.
CREATE UNIQUE INDEX IF NOT EXISTS iutl_lck_lock
    ON tutl_lck_lock (lck_object_id, lck_object_type, lck_type DESC, lck_read_counter DESC);
CREATE SEQUENCE IF NOT EXISTS sutl_lck_read_counter START WITH 1;

CREATE TABLE IF NOT EXISTS tctg_ctg_catalog (
    ctg_company_id INT NOT NULL,
    ctg_id INT PRIMARY KEY,
    ctg_name VARCHAR(255) NOT NULL
);

CREATE TABLE IF NOT EXISTS tctg_ctr_category_tree (
    ctr_company_id INT NOT NULL,
    ctr_id INT PRIMARY KEY,
    ctr_name VARCHAR(255) NOT NULL
);

CREATE TABLE IF NOT EXISTS tctg_cat_category (
    cat_company_id INT NOT NULL,
    cat_id INT NOT NULL,
    cat_tree_id INT NOT NULL,
    cat_display_name VARCHAR(255),
    cat_version_id INT NOT NULL,
    cat_next_version_id INT NOT NULL
);

CREATE TABLE IF NOT EXISTS tctg_itm_item (
    itm_company_id INT NOT NULL,
    itm_id INT NOT NULL,
    itm_catalog_id INT NOT NULL,
    itm_primary_key VARCHAR(255),
    itm_version_id INT NOT NULL,
    itm_next_version_id INT NOT NULL
);

CREATE TABLE IF NOT EXISTS tctg_ita_item_attributes (
    ita_company_id INT NOT NULL,
    ita_catalog_id INT NOT NULL,
    ita_item_id INT NOT NULL,
    ita_node_id INT NOT NULL,
    ita_value_numeric DOUBLE PRECISION,
    ita_value_string VARCHAR(4000),
    ita_value_date TIMESTAMP,
    ita_version_id INT NOT NULL,
    ita_next_version_id INT NOT NULL,
    ita_order INT DEFAULT 0 NOT NULL,
    ita_parent_order INT DEFAULT 0 NOT NULL,
    ita_row_order INT DEFAULT -1 NOT NULL
);
CREATE VIEW IF NOT EXISTS ita AS SELECT * FROM tctg_ita_item_attributes;

-- ---- companies, users, roles and privileges ----

-- ---- specs, catalogs, items ----

-- ---- category trees ----

-- ---- document store ----

-- A document of a company, addressed by its store path (folders are the path's parts, each
-- ending in "/"), with its text content.
CREATE TABLE IF NOT EXISTS tdoc_doc_document (
    doc_company_id INT NOT NULL,
    doc_id INT PRIMARY KEY,
    doc_path VARCHAR(1024) NOT NULL,
    doc_content CLOB,
    UNIQUE (doc_company_id, doc_path)
);
CREATE SEQUENCE IF NOT EXISTS sdoc_doc_id START WITH 1;

-- The named attributes of a document.
CREATE TABLE IF NOT EXISTS tdoc_dat_doc_attribute (
    dat_doc_id INT NOT NULL,
    dat_name VARCHAR(255) NOT NULL,
    dat_value VARCHAR(4000),
    PRIMARY KEY (dat_doc_id, dat_name)
);

-- ---- scripts ----

-- ---- lookup tables ----

-- ---- spec maps, views and relationships ----

-- ---- workflows and collaboration areas ----

-- ---- orders and organizations ----

-- ---- web pages ----

-- ---- performance profiles ----
