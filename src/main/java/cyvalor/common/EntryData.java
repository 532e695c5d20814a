/*
 * Collects the attribute data of one catalog entry and answers lookups over it. Localized and
 * inherited values are kept in maps keyed by "a|b|c" strings, with per "a|b" counts, nested
 * EntryData objects for accumulated data, category-map records, ICM inheritance category keys and
 * related items. The update methods fill these maps as rows arrive, and fragments are appended to
 * the value already stored. Inherited and accumulated lookups merge this entry's own maps with
 * those of category EntryData objects reached through the shared EntryDataSet, its
 * category-to-parent lists and the ICM keys. Related items are added with updateRelated and then
 * pruned by cleanUpRelated against the parent orders recorded.
 */
package cyvalor.common;

import austin.gendb.GenCtgIcmItemCategoryMap;
import austin.util.Const;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class represents a simple Catalog Entry.
 */

public class EntryData {

    /**
     * Maps an "a|b" key to an Integer; update and updateCount raise it once per value, not once
     * per fragment.
     */
    private HashMap m_count;
    /**
     * Stays null until the first accumulated updateInherited call, which is what
     * hasAccumulatedData tests. Maps a "CTG" or "CTR" prefixed source entry id to a nested
     * EntryData.
     */
    private HashMap m_accumulated_data;

    /**
     * Own values keyed "a|b|c", filled by update and read by getAttrValue.
     */
    private HashMap m_localized_attrs;
    /**
     * Keyed "key|parentOrder|order"; each key keeps the AttrValue with the lowest inheritance
     * order seen.
     */
    private HashMap m_inherited_attrs;

    // store all catgroups which this entry belongs
    private ArrayList m_al_icm;
    /**
     * Category keys added by addInheritanceICM; inherited and accumulated lookups also search each
     * of them.
     */
    private ArrayList m_al_inheritance_icm;

    // Related items
    private Set m_relatedItems;
    /**
     * Parent orders passed to updateRelated; cleanUpRelated drops items whose order is not in
     * here.
     */
    private Set m_presentOrders;

    private int m_entryId;
    private int m_entryLevel;
    /**
     * Null when built with the no-arg constructor; inherited lookups then return null and category
     * lookups are skipped.
     */
    private EntryDataSet m_entryDataSet;

    public int getEntryId() {
        return m_entryId;
    }

    public int getEntryLevel() {
        return m_entryLevel;
    }

    public void setEntryLevel(int level) {
        m_entryLevel = level;
    }


    /*
     * Extract 3 attribute id's from a string
     */
    static public int[] splitKey(String k) {
        // Example: "12|3|4" gives {12, 3, 4}. The string needs two '|' separators and numeric
        // parts, otherwise substring or parseInt throws.
        int i1, i2;
        int ids[] = new int[3];
        i1 = k.indexOf("|");
        ids[0] = Integer.parseInt(k.substring(0,i1));
        k = k.substring(i1+1);
        i2 = k.indexOf("|");
        ids[1] = Integer.parseInt(k.substring(0,i2));
        ids[2] = Integer.parseInt(k.substring(i2+1));
        return ids;
    }

    public boolean hasAccumulatedData() {
        return (m_accumulated_data != null);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(100);

        sb.append("<ENTRY DATA>\n");
        sb.append("                 <COUNT>\n");
        // Every map and list read here is created by the constructor, so only the accumulated map
        // needs a null check.
        for (Iterator it = m_count.keySet().iterator(); it.hasNext();) {
            String thekey = (String) it.next();
            sb.append(new StringBuffer("                 COUNTKEY ").append(thekey).append(" : ").toString());
            Integer data = (Integer)m_count.get(thekey);
            sb.append(new StringBuffer().append(data.toString()).append('\n').toString());
        }

        sb.append("                 <COUNT>\n");
        for (Iterator it = m_localized_attrs.keySet().iterator(); it.hasNext();) {
            String thekey = (String) it.next();
            sb.append(new StringBuffer("KEY ").append(thekey).append(" : ").toString());
            AttrValue av = (AttrValue)m_localized_attrs.get(thekey);
            sb.append(new StringBuffer().append(av.toString()).append('\n').toString());
        }

        for (Iterator it = m_inherited_attrs.keySet().iterator(); it.hasNext();) {
            String thekey = (String) it.next();
            sb.append(new StringBuffer("INHERITED KEY ").append(thekey).append(" : ").toString());
            AttrValue av = (AttrValue)m_inherited_attrs.get(thekey);
            sb.append(new StringBuffer().append(av.toString()).append('\n').toString());
        }

        if (m_accumulated_data != null) {
            for (Iterator it = m_accumulated_data.keySet().iterator(); it.hasNext();) {
                String thekey = (String) it.next();
                EntryData ed = (EntryData)m_accumulated_data.get(thekey);
                // Nested accumulated entries print recursively through their own toString.
                sb.append(new StringBuffer("accum ").append(ed.toString()).append("\n\n").toString());
            }
        }

        if (m_al_inheritance_icm != null) {
            sb.append("Inheritance ICM ");
            for (Iterator it = m_al_inheritance_icm.iterator(); it.hasNext();) {
                sb.append(new StringBuffer(": ").append(((String)it.next())).toString());
            }
            sb.append("\n\n");
        }

        if (m_al_icm != null) {
            sb.append("ICM ");
            for (Iterator it = m_al_icm.iterator(); it.hasNext();) {
                sb.append(new StringBuffer(": ").append(((GenCtgIcmItemCategoryMap)it.next()).getCategoryId()).toString());
            }
            sb.append("\n\n");
        }

        sb.append("<ENTRY DATA>\n");

        // Related items follow the entry block.
        return sb.toString() + this.toStringRelated();
    }

    public String toStringRelated() {
        StringBuffer sb = new StringBuffer();

        if (m_relatedItems == null) {
            return sb.toString();
        }

        // The set is a TreeSet, so items print ordered by itmId and then ctgId.
        for (Iterator it = m_relatedItems.iterator(); it.hasNext();) {
            RelatedItem ri = (RelatedItem)it.next();
            sb.append(new StringBuffer().append(ri.toString()).append('\n').toString());

        }
        return sb.toString();
    }

    public AttrValue getAttrValue(int a, int b, int c) {
        // Exact localized lookup only, with no inheritance; returns null when the key is absent.
        return (AttrValue)m_localized_attrs.get(new StringBuffer().append(a).append('|').append(b).append('|').append(c).toString());
    }

    /* gets inherited values for a CAB */
    private final AttrValue _getCabValue(String category_key, int a, int b, int c, int top_order)
    {
        // Returns a category-level value only if it beats top_order (a lower inheritance order
        // wins, and -1 means nothing has been found yet), otherwise null.
        AttrValue av = null;
        EntryData ed = null;
        boolean inherited_from_ctg = false;

        if (m_entryDataSet != null) {
            // if it's a category CAB, look for inherited values for the category (highest priority)
            ed = m_entryDataSet.getCategoryData(category_key, false);
            if (ed != null) {
                // look for inherited attributes for this entry in the category cabs (if not null)
                AttrValue ttt = ed.getInheritedValue(a, b, c, false);
                if (ttt != null) {
                    inherited_from_ctg = true;
                    // Example: top_order 3 and a category value of order 5 are not taken.
                    // inherited_from_ctg is still set, so parents are not searched and null is
                    // returned.
                    if (top_order == -1 || ttt.getInheritanceOrder() < top_order) {
                        av = ttt;
                        top_order = av.getInheritanceOrder();
                    }
                }
            }

            // look at the CABs belonging to all the parents (super-categories) of the category of this CAB
            // if there are inherited values which come from any of the CABs of these categories,
            // and the category of this CAB however did not have any of the inherited attributes in question, then
            // continue to look at the CABs of the super-categories

            if (!inherited_from_ctg) {
                ArrayList al = (ArrayList)m_entryDataSet.getCatIdToChiListMap().get(new StringBuffer().append(category_key).toString());
                if (al != null) {
                    boolean done = false;
                    // Parents are tried in list order and the walk stops at the first parent
                    // holding any value, even one that loses to top_order.
                    for (Iterator j = al.iterator(); j.hasNext() && !done; ) {
                        ed = m_entryDataSet.getCategoryData(((String)j.next()), false);
                        if (ed != null) {
                            AttrValue ttt = ed.getInheritedValue(a, b, c, false);
                            if (ttt != null) {
                                done = true;
                                if (top_order == -1 || ttt.getInheritanceOrder() < top_order) {
                                    av = ttt;
                                    top_order = av.getInheritanceOrder();
                                }
                            }
                        }
                    }
                }
            }

        }

        return av;
    }

    public AttrValue getInheritedValue(int a, int b, int c)
    {
        return getInheritedValue(a, b, c, true);
    }

    public AttrValue getInheritedValue(int a, int b, int c, boolean look_at_level)
    {
        // if there was no data inherited for this attribute id at all by anyone, we don't need to do any lookups
        // regardless of the parent order etc...
        if (m_entryDataSet == null || !m_entryDataSet.hadInheritedData(a)) {
            return null;
        }

        // look for inherited attributes for this entry
        AttrValue av = (AttrValue) m_inherited_attrs.get(new StringBuffer().append(a).append('|').append(b).append('|').append(c).toString());
        int top_order = -1;
        if (av != null) {
            top_order = av.getInheritanceOrder();
        }

        // Candidates are checked in a fixed order: own inherited value, then this category's
        // level, then each ICM key. A later one replaces av only with a lower inheritance order.
        // Example: own order 4, category order 2, ICM order 3 gives the order 2 value.
        if (look_at_level) {
            if ((m_entryDataSet != null)) {
                if (m_entryDataSet.isCategory()) {
                    String my_category_key = new StringBuffer().append(getEntryId()).toString();

                    AttrValue ttt = _getCabValue(my_category_key, a, b, c, top_order);

                    if (ttt != null) {
                        av = ttt;
                        top_order = av.getInheritanceOrder();
                    }
                }
            }
        }

        // Look for values inherited via ICM (this means that this category has any inheritances set via ICM)
        ArrayList inh_icm = getInheritanceICM();
        if (inh_icm != null && inh_icm.size() > 0) {
            for (Iterator iter = inh_icm.iterator(); iter.hasNext(); ) {
                String key = (String)iter.next();

                AttrValue ttt = _getCabValue(key, a, b, c, top_order);

                if (ttt != null) {
                    av = ttt;
                    top_order = av.getInheritanceOrder();
                }
            }
        }

        return av;
    }

    public HashMap getInheritedValues()
    {
        // Returns the live map, not a copy, so callers' changes affect this entry.
        return m_inherited_attrs == null ? new HashMap() : m_inherited_attrs;
    }

    /* gets accumulated values for a CAB */
    private final Collection getCategoryAccumulatedData(String category_key) {
        // Union of the category's own accumulated data and that of every listed parent. Unlike
        // _getCabValue, it does not stop at the first parent found.
        HashSet allAccum = new HashSet();
        EntryData ed = null;

        if (m_entryDataSet != null) {
            ed = m_entryDataSet.getCategoryData(category_key, false);
            if (ed != null) {
                // false keeps each category entry from adding its own level and ICM data
                // recursively.
                allAccum.addAll(ed.getAccumulatedData(false));
            }

            ArrayList al = (ArrayList)m_entryDataSet.getCatIdToChiListMap().get(new StringBuffer().append(category_key).toString());
            if (al != null) {
                for (Iterator ix = al.iterator(); ix.hasNext(); ) {
                    ed = m_entryDataSet.getCategoryData(((String)ix.next()), false);
                    if (ed != null) {
                        allAccum.addAll(ed.getAccumulatedData(false));
                    }
                }
            }
        }

        return allAccum;
    }

    public Collection getAccumulatedData() {
        // The public form always includes the category level.
        return getAccumulatedData(true);
    }

    /*
     * Return accumulated data for this entry, together with the accumulated data
     * of its category CABs (if enabled) and of the categories it inherits from via ICM.
     */
    private final Collection getAccumulatedData(boolean look_at_cat_belonging) {
        // A new set is built on each call, holding nested EntryData objects from all sources.
        HashSet allAccum = new HashSet();

        if (m_accumulated_data != null) {
            allAccum.addAll(m_accumulated_data.values());
        }

        if (look_at_cat_belonging) {
            // look at the CABs of this category, and check if this category has any outbound inheritance-via-ICM relationships
            if ((m_entryDataSet != null)) {
                if (m_entryDataSet.isCategory()) {
                    String my_category_key = new StringBuffer().append(getEntryId()).toString();
                    allAccum.addAll(getCategoryAccumulatedData(my_category_key));

                }
            }
        }

        // Look for values inherited via ICM (this means that this category has any inheritances set via ICM)
        ArrayList inh_icm = getInheritanceICM();
        if (inh_icm != null && inh_icm.size() > 0) {
            for (Iterator iter = inh_icm.iterator(); iter.hasNext(); ) {
                String key = (String)iter.next();
                allAccum.addAll(getCategoryAccumulatedData(key));
            }
        }

        return allAccum;
    }

    public int getCount (int a, int b) {
        Integer count = (Integer)m_count.get(new StringBuffer().append(a).append('|').append(b).toString());
        // Absent keys count as 0.
        return count == null ? 0 : count.intValue();
    }

    public void updateInherited (int key, AttrValue data, int fragment)
    {
        // This shortcut always takes the accumulated branch, with is_cab false.
        updateInherited(key, data, fragment, true, false);
    }

    public void updateInherited (int key, AttrValue data, int fragment, boolean accumulated, boolean is_cab)
    {
        if (!accumulated) {
            int top_order = data.getInheritanceOrder();
            // Data without a key or an inheritance order is ignored.
            if (key == -1 || top_order == -1) {
                return;
            } /* Sanity check */

            String thekey = new StringBuffer().append(key).append('|').append(data.getParentOrder()).append('|').append(data.getOrder()).toString();
            boolean populate_count = false;

            AttrValue av = (AttrValue) m_inherited_attrs.get(thekey);
            if (av == null) {
                m_inherited_attrs.put(thekey, data);
                av = data;
                populate_count = true;
            } else {
                // A strictly lower order replaces the stored value. An equal order keeps the
                // existing one, so the first arrival wins ties.
                if (av.getInheritanceOrder() > top_order) {
                    m_inherited_attrs.put(thekey, data);
                    av = data;
                }
            }

            int ret = av.getInheritanceOrder();
            // Fragments join the stored value only when it is the incoming value or one of equal
            // order. Example: stored order 2 and incoming order 5 is skipped, since 2 < 5.
            if (fragment != -1 && ret >= top_order) {
                av.addRowFragment(data.getValueString(), fragment);
            }

            // Counts only a newly created key, and only for CAB data.
            if (fragment <= 0 && is_cab && populate_count) {
                // count should be populated once even if there are multiple fragments
                updateCount(new StringBuffer().append(key).append('|').append(data.getParentOrder()).toString());
            }
        } else {
            if (m_accumulated_data == null) {
                m_accumulated_data = new HashMap();
            }

            EntryData ed = null, entry_ed = null;
            if (data.isContainerCatalog()) {
                // The source entry is looked up only to copy its level onto the nested entry.
                entry_ed = m_entryDataSet.getEntryData(data.getEntryId(), false);
            } else {
                entry_ed = m_entryDataSet.getCategoryData(data.getEntryId(), false);
            }
            String ctg_key = new StringBuffer().append(data.isContainerCatalog() ? "CTG" : "CTR").append(data.getEntryId()).toString();
            ed = (EntryData)m_accumulated_data.get(ctg_key);
            if (ed == null) {
                // The nested entry shares this data set and takes the source entry id.
                ed =  new EntryData (m_entryDataSet, data.getEntryId());
                m_accumulated_data.put(ctg_key, ed);
            }

            if (entry_ed != null) {
                // store the cat/ctlg level
                ed.setEntryLevel(entry_ed.getEntryLevel());
            }
            // Recurses in non-accumulated CAB mode, so the nested entry keeps the lowest-order
            // value and its own counts.
            ed.updateInherited (key, data, fragment, false, true);
        }
    }

    public void update (int a, int b, int c, AttrValue av, int fragment)
    {
        String skey = new StringBuffer().append(a).append('|').append(b).append('|').append(c).toString();
        // Fragment -1 means a complete value, which replaces any earlier one.
        if (fragment == -1) {
            m_localized_attrs.put(new StringBuffer().append(a).append('|').append(b).append('|').append(c).toString(), av);
        } else {
            AttrValue tmp = (AttrValue) m_localized_attrs.get(skey);
            if (tmp == null) {
                // The first fragment's AttrValue becomes the holder, and its own string is then
                // added as a fragment as well.
                m_localized_attrs.put(skey, av);
                tmp = av;
            }
            tmp.addRowFragment(av.getValueString(), fragment);
        }

        // Fragments -1 and 0 count; fragments 1 and above are continuations and do not.
        if (fragment <= 0) {
            // count should be populated once even if there are multiple fragments
            updateCount(new StringBuffer().append(a).append('|').append(b).toString());
        }
    }

    private final void updateCount (String skey) {
        Integer newcount = (Integer)m_count.get(skey);
        if (newcount != null) {
            int myint = newcount.intValue();
            myint++;
            // Stores the incremented count via the Const helper; the first occurrence stores
            // Const.INT_1.
            m_count.put(skey, Const.getIntegerConstForint(myint));
        } else {
            m_count.put(skey, Const.INT_1);
        }
    }

    public void addICM(GenCtgIcmItemCategoryMap icm)
    {
        // The constructor already creates the list, so this guards only against a null field.
        if (m_al_icm == null) {
            m_al_icm = new ArrayList();
        }
        // Duplicates are kept.
        m_al_icm.add(icm);
    }

    public void addInheritanceICM(String ctgkey)
    {
        if (m_al_inheritance_icm == null) {
            m_al_inheritance_icm = new ArrayList();
        }
        m_al_inheritance_icm.add(ctgkey);
    }

    public ArrayList getInheritanceICM()
    {
        // Returns the live list, which the lookups iterate.
        return m_al_inheritance_icm == null ? new ArrayList() : m_al_inheritance_icm;
    }

    public ArrayList getICM()
    {
        return m_al_icm == null ? new ArrayList() : m_al_icm;
    }

    public void updateRelated(RelatedItem relItem, int porder) {
        // The TreeSet's comparator treats equal itmId and ctgId as the same item, so a repeat is
        // not added again. Its parent order is still recorded.
        m_relatedItems.add(relItem);
        m_presentOrders.add(new Integer(porder));
    }

    public void cleanUpRelated(HashMap pendingRelatedItems, ArrayList removedRelatedItems) {

        // Removals are collected first, because removing from m_relatedItems while iterating it
        // would throw ConcurrentModificationException.
        ArrayList toRemove = new ArrayList();

        for (Iterator it = m_relatedItems.iterator(); it.hasNext();) {
            RelatedItem relItem = (RelatedItem)it.next();
            int porder = relItem.porder;
            // Items with parent order 0 are always kept. Others, including the -1 default, must
            // have been seen by updateRelated.
            if (porder != 0) {
                if (!m_presentOrders.contains(new Integer(porder))) {
                    toRemove.add(relItem);
                }
            }
        }

        for (Iterator it = toRemove.iterator(); it.hasNext();) {
            RelatedItem relItem = (RelatedItem)it.next();

            m_relatedItems.remove(relItem);
            // Removed items are also taken out of the caller's pending map and appended to its
            // removed list.
            pendingRelatedItems.remove(relItem);
            removedRelatedItems.add(relItem);
        }


    }

    public Set getRelatedItems() {
        return m_relatedItems;
    }


    public EntryData() {
        this(null, -1);
    }

    public EntryData(EntryDataSet daset, int entryid) {
        m_entryId = entryid;
        // The level stays -1 until setEntryLevel, which accumulated updates call from the source
        // entry.
        m_entryLevel = -1;
        m_entryDataSet = daset;
        m_localized_attrs = new HashMap();
        m_inherited_attrs = new HashMap();
        // Only accumulated data starts null; hasAccumulatedData relies on this.
        m_accumulated_data = null;
        m_count = new HashMap();
        m_al_icm = new ArrayList ();
        m_al_inheritance_icm = new ArrayList ();
        m_relatedItems = new TreeSet(RelatedItem.relatedItemComparator);
        m_presentOrders = new TreeSet();
    }



    /**
     * Serves both as the related-item value and, through the static relatedItemComparator
     * instance, as the comparator for the TreeSet in EntryData.
     */
    public static class RelatedItem implements Comparator {

        public int itmId;
        public int ctgId;
        public int porder;

        public boolean equals(Object obj) {
            RelatedItem relItem = (RelatedItem)obj;
            // Identity is itmId and ctgId only; porder is ignored, just as compare ignores it.
            return (relItem.itmId == this.itmId) && (relItem.ctgId == this.ctgId);
        }

        public int hashCode() {
            // Uses only the same two fields as equals.
            return itmId >> ctgId;
        }


        public int compare(Object obj1, Object obj2) {
            RelatedItem relItem1 = (RelatedItem)obj1;
            RelatedItem relItem2 = (RelatedItem)obj2;

            // Orders by itmId and then ctgId. Example: (5,2) against (5,7) returns -1.
            if (relItem1.itmId > relItem2.itmId) return 1;

            if (relItem1.itmId < relItem2.itmId) return -1;

            if ((relItem1.itmId == relItem2.itmId) &&
                (relItem1.ctgId == relItem2.ctgId)) return 0;

            return (relItem1.ctgId > relItem2.ctgId) ? 1 : -1;
        }

        /**
         * Built with the private constructor; its id fields stay 0 and are never read through it.
         */
        public static RelatedItem relatedItemComparator = new RelatedItem();

        public String toString() {
            return new StringBuffer("(ItmId:").append(this.itmId).append("  CtgId:").append(this.ctgId).append(")\n").toString();
        }

        private RelatedItem () {
        }

        public RelatedItem(int itmId, int ctgId) {
            // Without a parent order, porder is -1, so cleanUpRelated removes the item unless
            // updateRelated recorded -1.
            this(itmId, ctgId, -1);
        }

        public RelatedItem(int itmId, int ctgId, int porder) {
            this.itmId = itmId;
            this.ctgId = ctgId;
            this.porder = porder;
        }
    }

}
