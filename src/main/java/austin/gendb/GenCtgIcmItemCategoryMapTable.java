package austin.gendb;

import austin.context.AustinContext;
import austin.db.IRecordProcessor;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Statements on the item-category map tctg_icm_item_category_map; as a record processor it reads
 * one row of the table's columns into a GenCtgIcmItemCategoryMap.
 */
public class GenCtgIcmItemCategoryMapTable implements IRecordProcessor {

    private static final GenCtgIcmItemCategoryMapTable m_inst = new GenCtgIcmItemCategoryMapTable();

    public static IRecordProcessor inst() {
        return m_inst;
    }

    public GenCtgIcmItemCategoryMap processRecord(AustinContext ctx, ResultSet rs) throws SQLException {
        return new GenCtgIcmItemCategoryMap(rs.getInt("icm_company_id"), rs.getInt("icm_catalog_id"),
                rs.getInt("icm_item_id"), rs.getInt("icm_cat_tree_id"), rs.getInt("icm_category_id"),
                rs.getInt("icm_version_id"), rs.getInt("icm_next_version_id"));
    }
}
