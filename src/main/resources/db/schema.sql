-- The tables of the program, made on each connection when missing (H2 in Oracle mode), and the
-- rows every start needs. Versioned rows are valid from <abbr>_version_id to
-- <abbr>_next_version_id; 999999999 marks the current row.

-- ---- locks, sequences and the company list ----

CREATE TABLE IF NOT EXISTS tsec_cmp_company (
    cmp_id INT PRIMARY KEY,
    cmp_code VARCHAR(64) NOT NULL UNIQUE,
    cmp_name VARCHAR(255)
);
MERGE INTO tsec_cmp_company (cmp_id, cmp_code, cmp_name) KEY (cmp_id) VALUES (1, 'trigo', 'Root company');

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
    ctg_name VARCHAR(255) NOT NULL,
    ctg_spec_id INT,
    ctg_type VARCHAR(32),
    ctg_object_group_id INT DEFAULT 0 NOT NULL
);

CREATE TABLE IF NOT EXISTS tctg_ctr_category_tree (
    ctr_company_id INT NOT NULL,
    ctr_id INT PRIMARY KEY,
    ctr_name VARCHAR(255) NOT NULL,
    ctr_spec_id INT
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

-- A user of a company; scu_password holds a random salt and the PBKDF2 of the password with it, in
-- hex (SecurityContext.hashPassword; null: no password set, so the user cannot log in with one).
CREATE TABLE IF NOT EXISTS tsec_scu_user (
    scu_id INT PRIMARY KEY,
    scu_company_id INT NOT NULL,
    scu_username VARCHAR(64) NOT NULL,
    scu_password VARCHAR(64),
    UNIQUE (scu_company_id, scu_username)
);
MERGE INTO tsec_scu_user (scu_id, scu_company_id, scu_username) KEY (scu_id) VALUES (1, 1, 'Admin');

-- A role of a company; rol_admin 'Y' marks an admin role, which holds every action.
CREATE TABLE IF NOT EXISTS tsec_rol_role (
    rol_id INT PRIMARY KEY,
    rol_company_id INT NOT NULL,
    rol_name VARCHAR(255) NOT NULL,
    rol_admin CHAR(1) DEFAULT 'N' NOT NULL
);
MERGE INTO tsec_rol_role (rol_id, rol_company_id, rol_name, rol_admin) KEY (rol_id) VALUES (1, 1, 'Admin', 'Y');

-- The roles of each user.
CREATE TABLE IF NOT EXISTS tsec_urm_user_role_map (
    urm_user_id INT NOT NULL,
    urm_role_id INT NOT NULL,
    PRIMARY KEY (urm_user_id, urm_role_id)
);
MERGE INTO tsec_urm_user_role_map (urm_user_id, urm_role_id) KEY (urm_user_id, urm_role_id) VALUES (1, 1);

-- Kinds of secured objects and the actions on each (austin.security.ObjectActionInfo names them
-- <object type>__<action name>); oac is the object-action table under its short name.
CREATE TABLE IF NOT EXISTS tsec_obt_object_type (
    obt_id INT PRIMARY KEY,
    obt_name VARCHAR(64) NOT NULL UNIQUE
);
MERGE INTO tsec_obt_object_type (obt_id, obt_name) KEY (obt_id) VALUES (1, 'Catalog');
CREATE TABLE IF NOT EXISTS tsec_oac_object_action (
    oac_id INT PRIMARY KEY,
    oac_object_type_id INT NOT NULL,
    oac_name VARCHAR(64) NOT NULL,
    UNIQUE (oac_object_type_id, oac_name)
);
MERGE INTO tsec_oac_object_action (oac_id, oac_object_type_id, oac_name) KEY (oac_id) VALUES (1, 1, 'rollback');
CREATE VIEW IF NOT EXISTS oac AS SELECT * FROM tsec_oac_object_action;

-- Groups of secured objects of one type (a catalog names its group), and the roles mapped to each.
CREATE TABLE IF NOT EXISTS tsec_obg_object_group (
    obg_id INT PRIMARY KEY,
    obg_company_id INT NOT NULL,
    obg_object_type_id INT NOT NULL,
    obg_name VARCHAR(255) NOT NULL
);
CREATE TABLE IF NOT EXISTS tsec_orm_object_group_role_map (
    orm_company_id INT NOT NULL,
    orm_role_id INT NOT NULL,
    orm_object_group_id INT NOT NULL,
    PRIMARY KEY (orm_role_id, orm_object_group_id)
);

-- Role privileges: the role may do the action on the object group; object group 0 is the role
-- level, which holds the action on every object group.
CREATE TABLE IF NOT EXISTS tsec_orp_object_role_privilege (
    orp_company_id INT NOT NULL,
    orp_role_id INT NOT NULL,
    orp_object_group_id INT NOT NULL,
    orp_action_id INT NOT NULL,
    PRIMARY KEY (orp_role_id, orp_object_group_id, orp_action_id)
);

-- A user's settings, by setting name and instance.
CREATE TABLE IF NOT EXISTS tsec_ust_user_setting (
    ust_user_id INT NOT NULL,
    ust_name VARCHAR(64) NOT NULL,
    ust_instance VARCHAR(64) NOT NULL,
    ust_value VARCHAR(4000),
    PRIMARY KEY (ust_user_id, ust_name, ust_instance)
);

-- ---- specs, catalogs, items ----

-- A spec is a tree of attribute nodes: its root node (parent 0) carries the spec's name, each
-- other node an attribute. A node's type, occurrences, rules and sequence settings are its
-- facets, named by SchemaFacetEnum; the facets of the root node are the spec's own attributes.
CREATE TABLE IF NOT EXISTS tctg_spc_specification (
    spc_company_id INT NOT NULL,
    spc_id INT PRIMARY KEY,
    spc_name VARCHAR(255) NOT NULL
);
CREATE SEQUENCE IF NOT EXISTS sctg_spc_id START WITH 1;

CREATE TABLE IF NOT EXISTS tctg_nod_node (
    nod_company_id INT NOT NULL,
    nod_id INT PRIMARY KEY,
    nod_spec_id INT NOT NULL,
    nod_parent_id INT NOT NULL,
    nod_name VARCHAR(255) NOT NULL,
    nod_order INT NOT NULL
);
CREATE INDEX IF NOT EXISTS ictg_nod_spec ON tctg_nod_node (nod_spec_id);
CREATE SEQUENCE IF NOT EXISTS sctg_nod_id START WITH 1;

CREATE TABLE IF NOT EXISTS tctg_noa_node_attributes (
    noa_company_id INT NOT NULL,
    noa_node_id INT NOT NULL,
    noa_name VARCHAR(64) NOT NULL,
    noa_value VARCHAR(4000)
);
CREATE INDEX IF NOT EXISTS ictg_noa_node ON tctg_noa_node_attributes (noa_node_id);

-- Catalogs (tctg_ctg_catalog above) and their attributes, each a name with one or more values.
CREATE SEQUENCE IF NOT EXISTS sctg_ctg_id START WITH 1;
CREATE TABLE IF NOT EXISTS tctg_cta_catalog_attributes (
    cta_company_id INT NOT NULL,
    cta_catalog_id INT NOT NULL,
    cta_name VARCHAR(64) NOT NULL,
    cta_value VARCHAR(4000)
);
CREATE INDEX IF NOT EXISTS ictg_cta_catalog ON tctg_cta_catalog_attributes (cta_catalog_id);

-- Items (tctg_itm_item) and their values (tctg_ita_item_attributes) are kept as versions.
-- Versions are counted over all catalog data; the current one is the newest in
-- tctg_ver_version, 1 before any is recorded.
CREATE SEQUENCE IF NOT EXISTS sctg_itm_id START WITH 1;
CREATE INDEX IF NOT EXISTS ictg_itm_catalog ON tctg_itm_item (itm_catalog_id, itm_primary_key);
CREATE INDEX IF NOT EXISTS ictg_itm_id ON tctg_itm_item (itm_id);
CREATE INDEX IF NOT EXISTS ictg_ita_item ON tctg_ita_item_attributes (ita_item_id);
CREATE INDEX IF NOT EXISTS ictg_ita_catalog ON tctg_ita_item_attributes (ita_catalog_id);
CREATE TABLE IF NOT EXISTS tctg_ver_version (
    ver_company_id INT NOT NULL,
    ver_id INT PRIMARY KEY,
    ver_container_id INT NOT NULL,
    ver_name VARCHAR(255),
    ver_type VARCHAR(64)
);
CREATE SEQUENCE IF NOT EXISTS sctg_ver_id START WITH 2;

-- The counters of sequence-typed attributes, one per company, object and name.
CREATE TABLE IF NOT EXISTS tctg_seq_sequence (
    seq_company_id INT NOT NULL,
    seq_object_id INT NOT NULL,
    seq_object_type VARCHAR(32) NOT NULL,
    seq_name VARCHAR(255) NOT NULL,
    seq_increment BIGINT NOT NULL,
    seq_value BIGINT
);
CREATE UNIQUE INDEX IF NOT EXISTS ictg_seq_sequence
    ON tctg_seq_sequence (seq_company_id, seq_name, seq_object_id, seq_object_type);

-- ---- category trees ----

-- A category tree (tctg_ctr_category_tree above, with the spec of its categories' values) holds
-- categories (tctg_cat_category above); each category but the root has one or more parents
-- (tctg_chi_category_hierarchy). The stored full paths of a category (tctg_cfp_cat_full_paths,
-- type NAME_FULL_PATH: the names from the root down, joined by U+F8FF, one row a path), its
-- values (tctg_cab_category_attributes) and the items mapped to it (tctg_icm_item_category_map)
-- are kept as versions like the items.
CREATE SEQUENCE IF NOT EXISTS sctg_ctr_id START WITH 1;
CREATE SEQUENCE IF NOT EXISTS sctg_cat_id START WITH 1;
CREATE INDEX IF NOT EXISTS ictg_cat_tree ON tctg_cat_category (cat_tree_id);
CREATE INDEX IF NOT EXISTS ictg_cat_id ON tctg_cat_category (cat_id);
CREATE TABLE IF NOT EXISTS tctg_chi_category_hierarchy (
    chi_company_id INT NOT NULL,
    chi_cat_tree_id INT NOT NULL,
    chi_parent_id INT NOT NULL,
    chi_child_id INT NOT NULL,
    chi_version_id INT NOT NULL,
    chi_next_version_id INT NOT NULL
);
CREATE INDEX IF NOT EXISTS ictg_chi_child ON tctg_chi_category_hierarchy (chi_child_id);
CREATE INDEX IF NOT EXISTS ictg_chi_tree ON tctg_chi_category_hierarchy (chi_cat_tree_id);
CREATE TABLE IF NOT EXISTS tctg_cfp_cat_full_paths (
    cfp_company_id INT NOT NULL,
    cfp_cat_tree_id INT NOT NULL,
    cfp_category_id INT NOT NULL,
    cfp_full_path_type VARCHAR(32) NOT NULL,
    cfp_full_path VARCHAR(4000) NOT NULL,
    cfp_version_id INT NOT NULL,
    cfp_next_version_id INT NOT NULL
);
CREATE INDEX IF NOT EXISTS ictg_cfp_category ON tctg_cfp_cat_full_paths (cfp_category_id);
CREATE TABLE IF NOT EXISTS tctg_cab_category_attributes (
    cab_company_id INT NOT NULL,
    cab_cat_tree_id INT NOT NULL,
    cab_category_id INT NOT NULL,
    cab_node_id INT NOT NULL,
    cab_value_numeric DOUBLE PRECISION,
    cab_value_string VARCHAR(4000),
    cab_value_date TIMESTAMP,
    cab_version_id INT NOT NULL,
    cab_next_version_id INT NOT NULL,
    cab_order INT DEFAULT 0 NOT NULL,
    cab_parent_order INT DEFAULT 0 NOT NULL,
    cab_row_order INT DEFAULT -1 NOT NULL
);
CREATE INDEX IF NOT EXISTS ictg_cab_category ON tctg_cab_category_attributes (cab_category_id);
-- Category -3 marks an item that is in no category of the tree.
CREATE TABLE IF NOT EXISTS tctg_icm_item_category_map (
    icm_company_id INT NOT NULL,
    icm_catalog_id INT NOT NULL,
    icm_item_id INT NOT NULL,
    icm_cat_tree_id INT NOT NULL,
    icm_category_id INT NOT NULL,
    icm_version_id INT NOT NULL,
    icm_next_version_id INT NOT NULL
);
CREATE INDEX IF NOT EXISTS ictg_icm_item ON tctg_icm_item_category_map (icm_item_id);
CREATE INDEX IF NOT EXISTS ictg_icm_catalog ON tctg_icm_item_category_map (icm_catalog_id);
-- The attributes of a category tree (CategoryTreeAttributeEnum), a name with one or more values.
CREATE TABLE IF NOT EXISTS tctg_cra_category_tree_attributes (
    cra_company_id INT NOT NULL,
    cra_tree_id INT NOT NULL,
    cra_name VARCHAR(64) NOT NULL,
    cra_value VARCHAR(4000)
);
CREATE INDEX IF NOT EXISTS ictg_cra_tree ON tctg_cra_category_tree_attributes (cra_tree_id);

-- Inheritance, as the flattened rules give it: a category inherits the values of its ancestors
-- for the nodes of a rule of its tree (tctg_rul_inheritance_rule; rul_accum 'T' adds them up);
-- the items of catalog frt/flt_src_ctg_id take part in the items of catalog frt_dst_ctg_id with
-- the same primary key (tctg_frt_flat_rule_targets), inherit node flt_node_id from them
-- (tctg_flt_inh_flat_targets, flt_dst_ctg_id), and inherit it from the categories of tree
-- flt_dst_ctr_id that the items of catalog flt_dst_ctr_ctg_id are mapped to, or from their
-- ancestors (flt_dst_ctr_ctg_id -3). A lower order wins.
CREATE TABLE IF NOT EXISTS tctg_rul_inheritance_rule (
    rul_src_ctr_id INT NOT NULL,
    rul_node_id INT NOT NULL,
    rul_accum CHAR(1) DEFAULT 'F' NOT NULL,
    rul_version_id INT NOT NULL,
    rul_next_version_id INT NOT NULL
);
CREATE TABLE IF NOT EXISTS tctg_frt_flat_rule_targets (
    frt_src_ctg_id INT NOT NULL,
    frt_dst_ctg_id INT DEFAULT -3 NOT NULL,
    frt_dst_ctr_id INT DEFAULT -3 NOT NULL,
    frt_dst_ctr_ctg_id INT DEFAULT -3 NOT NULL,
    frt_order INT DEFAULT 0 NOT NULL,
    frt_parent_order INT DEFAULT 0 NOT NULL,
    frt_version_id INT NOT NULL,
    frt_next_version_id INT NOT NULL
);
CREATE TABLE IF NOT EXISTS tctg_flt_inh_flat_targets (
    flt_src_ctg_id INT NOT NULL,
    flt_node_id INT NOT NULL,
    flt_dst_ctg_id INT DEFAULT -3 NOT NULL,
    flt_dst_ctr_id INT DEFAULT -3 NOT NULL,
    flt_dst_ctr_ctg_id INT DEFAULT -3 NOT NULL,
    flt_order INT DEFAULT 0 NOT NULL,
    flt_parent_order INT DEFAULT 0 NOT NULL,
    flt_accum CHAR(1) DEFAULT 'F' NOT NULL,
    flt_version_id INT NOT NULL,
    flt_next_version_id INT NOT NULL
);

-- Events queued for whoever reads them, such as a catalog rolled back to an older version.
CREATE TABLE IF NOT EXISTS tutl_evq_event_queue (
    evq_company_id INT NOT NULL,
    evq_type VARCHAR(64) NOT NULL,
    evq_name VARCHAR(255),
    evq_message VARCHAR(4000),
    evq_time TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);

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

-- A spec map of a company maps attributes (nodes) of a source spec to attributes of a
-- destination spec, one entry a destination node.
CREATE SEQUENCE IF NOT EXISTS sctg_smp_id START WITH 1;
CREATE TABLE IF NOT EXISTS tctg_smp_spec_map (
    smp_company_id INT NOT NULL,
    smp_id INT NOT NULL PRIMARY KEY,
    smp_name VARCHAR(255) NOT NULL,
    smp_src_spec_id INT NOT NULL,
    smp_dst_spec_id INT NOT NULL
);
CREATE TABLE IF NOT EXISTS tctg_sme_spec_map_entry (
    sme_map_id INT NOT NULL,
    sme_dst_node_id INT NOT NULL,
    sme_src_node_id INT NOT NULL
);
CREATE INDEX IF NOT EXISTS ictg_sme_map ON tctg_sme_spec_map_entry (sme_map_id);

-- ---- workflows and collaboration areas ----

-- A workflow of a company is a set of steps (kind: InitialStep, AutomatedStep, MergeStep,
-- FixitStep, NestedWorkflowStep) joined by exit values: each exit value of a step leads to the
-- steps named in its rows (none: the entries leave the workflow). A nested step runs another
-- workflow; a step's timeout (minutes) sets the deadline of the entries entering it, its notify
-- column the e-mail addresses told of them.
CREATE TABLE IF NOT EXISTS twfl_wfl_workflow (
    wfl_company_id INT NOT NULL,
    wfl_id INT PRIMARY KEY,
    wfl_name VARCHAR(255) NOT NULL,
    wfl_container_type VARCHAR(32) NOT NULL,
    UNIQUE (wfl_company_id, wfl_name)
);
CREATE SEQUENCE IF NOT EXISTS swfl_wfl_id START WITH 1;

CREATE TABLE IF NOT EXISTS twfl_stp_step (
    stp_wfl_id INT NOT NULL REFERENCES twfl_wfl_workflow (wfl_id) ON DELETE CASCADE,
    stp_name VARCHAR(255) NOT NULL,
    stp_kind VARCHAR(32) NOT NULL,
    stp_script_path VARCHAR(1024),
    stp_nested_wfl_id INT REFERENCES twfl_wfl_workflow (wfl_id),
    stp_timeout INT,
    stp_notify VARCHAR(4000),
    PRIMARY KEY (stp_wfl_id, stp_name)
);

CREATE TABLE IF NOT EXISTS twfl_sxv_step_exit_value (
    sxv_wfl_id INT NOT NULL,
    sxv_step_name VARCHAR(255) NOT NULL,
    sxv_exit_value VARCHAR(64) NOT NULL,
    sxv_next_step_name VARCHAR(255),
    FOREIGN KEY (sxv_wfl_id, sxv_step_name) REFERENCES twfl_stp_step (stp_wfl_id, stp_name) ON DELETE CASCADE
);

-- A performer of a step: a user (type 0) or a role (type 1), by id.
CREATE TABLE IF NOT EXISTS twfl_spf_step_performer (
    spf_wfl_id INT NOT NULL,
    spf_step_name VARCHAR(255) NOT NULL,
    spf_type INT NOT NULL,
    spf_performer_id INT NOT NULL,
    FOREIGN KEY (spf_wfl_id, spf_step_name) REFERENCES twfl_stp_step (stp_wfl_id, stp_name) ON DELETE CASCADE
);

-- The paths to steps through nested workflows ("/Review", "/Review/Check"), each with the id
-- that the entry rows of the collaboration areas carry.
CREATE TABLE IF NOT EXISTS twfl_wsp_step_path (
    wsp_id INT PRIMARY KEY,
    wsp_wfl_id INT NOT NULL REFERENCES twfl_wfl_workflow (wfl_id) ON DELETE CASCADE,
    wsp_path VARCHAR(2000) NOT NULL,
    UNIQUE (wsp_wfl_id, wsp_path)
);
CREATE SEQUENCE IF NOT EXISTS swfl_wsp_id START WITH 1;

-- A collaboration area runs a workflow over its own catalog (the container), whose entries are
-- checked out from the source catalog.
CREATE TABLE IF NOT EXISTS twfl_cla_collaboration_area (
    cla_company_id INT NOT NULL,
    cla_id INT PRIMARY KEY,
    cla_name VARCHAR(255) NOT NULL,
    cla_wfl_id INT NOT NULL REFERENCES twfl_wfl_workflow (wfl_id),
    cla_container_id INT NOT NULL,
    cla_src_container_id INT NOT NULL,
    UNIQUE (cla_company_id, cla_name)
);
CREATE SEQUENCE IF NOT EXISTS swfl_cla_id START WITH 1;

-- An entry at a step path of an area: its deadline there (and the step path it comes from, -1
-- for the area), the step's data (a merge step's count of arrivals) and whether it may be
-- worked ('Y') or is still moving ('N').
CREATE TABLE IF NOT EXISTS twfl_cae_coll_area_entry (
    cae_id INT PRIMARY KEY,
    cae_company_id INT NOT NULL,
    cae_ca_id INT NOT NULL,
    cae_entry_id INT NOT NULL,
    cae_step_path_id INT NOT NULL,
    cae_deadline_step_path_id INT,
    cae_deadline TIMESTAMP(0),
    cae_data VARCHAR(255),
    cae_available CHAR(1) NOT NULL,
    UNIQUE (cae_company_id, cae_ca_id, cae_step_path_id, cae_entry_id)
);
CREATE INDEX IF NOT EXISTS iwfl_cae_entry ON twfl_cae_coll_area_entry (cae_ca_id, cae_entry_id);
CREATE SEQUENCE IF NOT EXISTS swfl_cae_id START WITH 1;

-- The entries checked out into an area: the area's item and the source catalog's item it came
-- from (-1 for an item added to the area that the source catalog does not have).
CREATE TABLE IF NOT EXISTS twfl_cem_checked_out_entry_map (
    cem_company_id INT NOT NULL,
    cem_ca_id INT NOT NULL,
    cem_item_id INT NOT NULL,
    cem_src_catalog_id INT NOT NULL,
    cem_src_item_id INT NOT NULL,
    PRIMARY KEY (cem_ca_id, cem_item_id)
);

-- The history of an area: one row per entry and event, at the step path the entry went to.
CREATE TABLE IF NOT EXISTS twfl_cah_col_area_history (
    cah_company_id INT NOT NULL,
    cah_ca_id INT NOT NULL,
    cah_entry_id INT NOT NULL,
    cah_step_path_id INT NOT NULL,
    cah_event_type VARCHAR(64) NOT NULL,
    cah_step_path VARCHAR(2000),
    cah_user VARCHAR(255),
    cah_attributes VARCHAR(4000),
    cah_date TIMESTAMP(0) DEFAULT CURRENT_TIMESTAMP NOT NULL
);
CREATE INDEX IF NOT EXISTS iwfl_cah_entry ON twfl_cah_col_area_history (cah_ca_id, cah_entry_id);

-- ---- orders and organizations ----

-- A purchase order of a company, placed through a marketplace (a company too), with its status.
CREATE TABLE IF NOT EXISTS tord_por_purchase_order (
    por_company_id INT NOT NULL,
    por_id INT PRIMARY KEY,
    por_number VARCHAR(64) NOT NULL,
    por_marketplace_id INT NOT NULL,
    por_status VARCHAR(64),
    UNIQUE (por_company_id, por_marketplace_id, por_number)
);
CREATE SEQUENCE IF NOT EXISTS sord_por_id START WITH 1;

CREATE TABLE IF NOT EXISTS tord_poa_po_attributes (
    poa_po_id INT NOT NULL,
    poa_name VARCHAR(255) NOT NULL,
    poa_value VARCHAR(4000),
    PRIMARY KEY (poa_po_id, poa_name)
);

CREATE TABLE IF NOT EXISTS tord_pli_po_line_item (
    pli_po_id INT NOT NULL,
    pli_line_id VARCHAR(64) NOT NULL,
    PRIMARY KEY (pli_po_id, pli_line_id)
);

CREATE TABLE IF NOT EXISTS tord_pia_po_item_attributes (
    pia_po_id INT NOT NULL,
    pia_line_id VARCHAR(64) NOT NULL,
    pia_name VARCHAR(255) NOT NULL,
    pia_value VARCHAR(4000),
    PRIMARY KEY (pia_po_id, pia_line_id, pia_name)
);

-- The paths of the documents attached to an order.
CREATE TABLE IF NOT EXISTS tord_pat_po_attachment (
    pat_po_id INT NOT NULL,
    pat_path VARCHAR(1024) NOT NULL,
    PRIMARY KEY (pat_po_id, pat_path)
);

CREATE TABLE IF NOT EXISTS torg_ort_org_type (
    ort_company_id INT NOT NULL,
    ort_id INT PRIMARY KEY,
    ort_name VARCHAR(255) NOT NULL,
    UNIQUE (ort_company_id, ort_name)
);
CREATE SEQUENCE IF NOT EXISTS sorg_ort_id START WITH 1;

CREATE TABLE IF NOT EXISTS torg_org_organization (
    org_company_id INT NOT NULL,
    org_id INT PRIMARY KEY,
    org_type_id INT NOT NULL,
    org_name VARCHAR(255) NOT NULL
);
CREATE SEQUENCE IF NOT EXISTS sorg_org_id START WITH 1;

-- ---- web pages ----

-- The companies that are marketplaces, which catalogs are exported to (QueryExec.mktList); the
-- root company 1 is the standard one.
CREATE TABLE IF NOT EXISTS tsec_mkt_marketplace (
    mkt_company_id INT PRIMARY KEY
);
MERGE INTO tsec_mkt_marketplace (mkt_company_id) KEY (mkt_company_id) VALUES (1);

-- ---- performance profiles ----

-- A saved performance profile: its header (who saved it, under what name, when) ...
CREATE TABLE IF NOT EXISTS tpfm_phd_profile_header (
    phd_company_id INT NOT NULL,
    phd_id INT PRIMARY KEY,
    phd_username VARCHAR(255),
    phd_name VARCHAR(1024),
    phd_saved TIMESTAMP DEFAULT CURRENT_TIMESTAMP NOT NULL
);
CREATE SEQUENCE IF NOT EXISTS spfm_phd_id START WITH 1;

-- ... and its timed entries, one a row, written in tree order (each entry before the entries
-- below it), which ppr_row_id keeps. Times are in milliseconds; ppr_start_ms is the entry's start.
CREATE TABLE IF NOT EXISTS tpfm_ppr_profile (
    ppr_row_id BIGINT GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
    ppr_company_id INT NOT NULL,
    ppr_profile_id INT NOT NULL,
    ppr_index INT NOT NULL,
    ppr_depth INT NOT NULL,
    ppr_start_ms BIGINT NOT NULL,
    ppr_name VARCHAR(96) NOT NULL,
    ppr_start_time TIMESTAMP,
    ppr_elapsed INT,
    ppr_iterations INT,
    ppr_avg INT,
    ppr_min INT,
    ppr_max INT
);
CREATE INDEX IF NOT EXISTS ipfm_ppr_profile ON tpfm_ppr_profile (ppr_profile_id, ppr_row_id);

-- A run of a scheduled job (a script run): its profile and the document of its debug log ...
CREATE TABLE IF NOT EXISTS tpfm_psi_profile_schedule_info (
    psi_company_id INT NOT NULL,
    psi_profile_code INT NOT NULL,
    psi_schedule_id INT PRIMARY KEY,
    psi_doc_path VARCHAR(1024)
);
CREATE SEQUENCE IF NOT EXISTS spfm_psi_schedule_id START WITH 1;

-- ... and the milliseconds from its start at which it reached each percent (0 when never).
CREATE TABLE IF NOT EXISTS tpfm_psd_schedule_detail (
    psd_company_id INT NOT NULL,
    psd_schedule_id INT NOT NULL,
    psd_percent INT NOT NULL,
    psd_elapsed_ms INT NOT NULL,
    PRIMARY KEY (psd_schedule_id, psd_percent)
);
