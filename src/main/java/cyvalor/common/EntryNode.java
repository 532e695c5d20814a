package cyvalor.common;

import austin.context.AustinContext;
import austin.error.Assertion;
import austin.error.AustinException;
import austin.logger.Logger;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import alsanor.common.CtgTab;
import alsanor.common.CtgTabRow;
import alsanor.interfaces.IItem;

import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.INode;

import ixvitor.common.MemoryMonitor;

public class EntryNode {
    /* CVS Fields */
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/cyvalor/common/EntryNode.java#5 $";
    private static final String cvsTagName = "$Name:  $";

    /*
     * This is an empty array of this class, which can
     * be returned to the client when needed.
     */
    public static final EntryNode[] EMPTY_ARRAY = new EntryNode[0];

    private static final String CLASSNAME;

    private static Logger logger;

    /** Execution context */
    protected AustinContext m_ctx;
    /** Corresponding node */
    protected INode m_node;
    /** Values */
    protected AttrValue m_localized_value, m_inherited_value;
    /** Parent node */
    protected EntryNode m_parent;
    /** Children */
    protected ArrayList m_children;
    /** Order relative to the corresponding EntryNodes of the parent */
    protected int m_parent_order;
    /**
     * Order relative to the other EntryNodes representing instances of this node and its siblings under the same parent
     */
    protected int m_order;
    /** uses overriden value */
    protected Boolean m_use_overriden;
    /** Basic tree stats */
    protected int m_maxDepth;
    protected int m_noOfLeafNodes;

    private IEntry m_entry;
    private boolean m_nonPersistRuleRun;

    static Class entryNodeClass;

    static {
        // The array type name is resolved and its component type kept, so c ends up as EntryNode
        // itself. CLASSNAME is then "cyvalor.common.EntryNode", the key used for the logger
        // and the memory counter.
        Class c = entryNodeClass;
        if (c == null) {
            // Resolve via the array class name and take its component type
            c = EntryNode.classForName("[Lcyvalor.common.EntryNode;", false);
            entryNodeClass = c;
        }
        CLASSNAME = c.getName();
        logger = Logger.getLogger(CLASSNAME);
    }

    /**
     * Balances the increment in the constructor, so the MemoryMonitor count tracks instances not
     * yet collected.
     */
    public void finalize() {
        MemoryMonitor.getAustinCounter().decrement(CLASSNAME);
    }

    public IEntry getEntry() {
        return m_entry;
    }

    public int getId() {
        return (m_node != null) ? m_node.getId() : -1;
    }

    public EntryNode getMasterRootNode() {
        if (isRoot()) {
            return this;
        } else {
            return getParent().getMasterRootNode();
        }
    }

    public boolean isRoot() {
        boolean bIsRoot = false;

        if (this.getParent() == null) {
            bIsRoot = true;
        }

        return bIsRoot;
    }

    public String getPath() {
        if (this.getNode() == null) {
            return "/";
        } else {
            return this.getNode().getPath();
        }
    }
    
    /**
     * Builds a path with an index suffix, such as "/Specs/Color#1", that getEntryNodes can resolve
     * back to this exact instance. Any non-root node must have a non-null INode.
     */
    public String getExactPath() throws AustinException {
        EntryNode eParent = this.getParent();
        
        INode node = this.getNode();
        if (eParent != null) {
            
            // Counts the same-node siblings before and including this one. With children A, B,
            // A(this), n ends at 1, so the step is "A#1".
            int n = -1; // Start from the 0-th element
            int nHintNodeID = node.getId();

            // Add our own index if node is multi-valued
            for (EntryNode eChild : (ArrayList<EntryNode>) this.getParent().getChildren()) {
                if (eChild.getNode().getId() == nHintNodeID) {
                    n++;
                }

                if (eChild == this) {
                    break;
                }
            }

            // The "#n" suffix is only added when the node may occur more than once, so
            // single-valued steps stay plain names.
            return StringUtils.concatPath(
                eParent.getExactPath(),
                node.getName() + (node.getMaxOccurrence() > 1 ? ("#"+n) : "")
            );
        } else {
            return "/";
        }
    }

    public int getParentOrder() {
        return m_parent_order;
    }

    public int getOrder() {
        return m_order;
    }

    protected void setParentOrder(int n) {
        m_parent_order = n;
    }

    protected void setOrder(int n) {
        m_order = n;

        if (m_localized_value != null)
            m_localized_value.setOrder(n);

        if (m_inherited_value != null)
            m_inherited_value.setOrder(n);
    }

    protected void setParent(EntryNode e) {
        m_parent = e;
    }

    /**
     * Wires the child to this parent and copies this node's order as the child's parent order. The
     * child must not be null.
     */
    protected void addToChildren(EntryNode e, boolean bUpdateTreeStats) throws AustinException {
        // Assertions
        Assertion.failIfNot(e != null, "cannot add a null child to a node");

        // Update relationship
        e.setParent(this);

        // Set order
        e.setParentOrder(this.getOrder());

        // Add this entry node as a child to us
        m_children.add(e);

        // Force children to be reevaluated, so changed entry info will be recalculated
        if (bUpdateTreeStats) {
            // Walks up to the root so that every ancestor's cached depth and leaf count is
            // recomputed.
            resetTreeStats(this);
        }
    }

    /**
     * -1 means not computed yet. Stats are computed lazily and cleared by resetTreeStats.
     */
    public int getMaxDepth() {
        if (m_maxDepth == -1) {
            calculateTreeStats();
        }

        return m_maxDepth;
    }

    public int getNoOfLeafNodes() {
        if (m_noOfLeafNodes == -1) {
            calculateTreeStats();
        }

        return m_noOfLeafNodes;
    }

    /**
     * Counts over the display children, so localized nodes are replaced by their shown locale
     * nodes. A non-leaf also counts itself: two leaf children give 3 leaves and a depth of 2.
     * Calling this sorts m_children in place.
     */
    public void calculateTreeStats() {
        if (m_children.size() > 0) { // this is not a leaf node
            m_noOfLeafNodes = 1; // starts at 1

            int nMaxChildDepth = 0;

            ArrayList children = this.getChildrenForSpecDrivenDisplay();

            for (int i = 0, nChildrenLength = children.size(); i < nChildrenLength; i++) {
                EntryNode child = (EntryNode) children.get(i);

                if (child != null) {
                    m_noOfLeafNodes += child.getNoOfLeafNodes();

                    nMaxChildDepth = Math.max(nMaxChildDepth, child.getMaxDepth());
                }
            }

            m_maxDepth = (1 + nMaxChildDepth);
        } else { // this is a leaf node
            m_noOfLeafNodes = 1; // ends at 1

            m_maxDepth = 1;
        }
    }

    private final void resetTreeStats() {
        m_maxDepth = -1;
        m_noOfLeafNodes = -1;
    }

    private final void resetTreeStats(EntryNode e) {
        e.resetTreeStats();

        if (!e.isRoot()) {
            resetTreeStats(e.getParent());
        }
    }

    /**
     * Set primary and default values
     */
    protected void setValue(AttrValue value) throws AustinException {
        // A null value is ignored. The value takes this node's order, parent order and attribute
        // type, and the override flag is forced on.
        if (value != null) {
            // Force order update
            value.setOrder(getOrder());
            value.setParentOrder(getParentOrder());
            value.setType(getNode().getAttrType());

            // Set value itself
            // XXX: Should probably check here type-compat b/n attr & value
            m_localized_value = value;

            setUseOverriden(true);
        }
    }

    protected void setInheritedValue(AttrValue inherited) throws AustinException {
        if (inherited != null) {
            // XXX: Check type compat

            inherited.setType(getNode().getAttrType());

            m_inherited_value = inherited;

            // An inherited value only switches this node to inheriting when no localized value is
            // in effect.
            if (!hasLocalizedValue()) {
                setUseOverriden(false);
            }
        }
    }

    /**
     * Returns the existing instance i of hintNode in the entry. If there is none, it adds one
     * under instance parent_i of the parent node. It returns null when that parent instance does
     * not exist either. hintNode must have a parent.
     */
    protected EntryNode setEntryNode(INode hintNode, int i, int parent_i) throws AustinException {
        // Check if current entry has some info about that position (EntryNode)
        EntryNode e = getEntryNode(hintNode.getId(), i);

        // Check if hint entry node actually exists
        if (e == null) {
            // Get parent EntryNode of "hintEntryNode" (if any)
            EntryNode eParent = getEntryNode(hintNode.getParent().getId(), parent_i);

            if (eParent != null) {
                // Entry already has an entry node for the parent, add a "shadow" child to that parent
                e = _addEntryNode(eParent, hintNode);
            }
        }

        // Return entry node, if any
        return e;
    }

    protected EntryNode _addEntryNode(EntryNode eNodeParent, INode hintNode) throws AustinException {
        EntryNode e = new EntryNode(m_ctx, hintNode, m_entry);

        // Add a "shadow" entry to the given parent
        eNodeParent.addToChildren(e, true);

        return e;
    }

    /**
     * Not for the root, since the parent is dereferenced. m_parent is left set, so resetTreeStats
     * still reaches the former ancestors after the detach.
     */
    protected boolean remove() throws AustinException {
        // First remove from parent (otherwise, we will get ConcurrentModificationException)
        this.getParent().getChildren().remove(this);

        _remove();

        resetTreeStats(this);

        return true;
    }

    private final void _remove() {
        if ((m_children != null) && (m_children.size() > 0)) {
            for (EntryNode child : (ArrayList<EntryNode>)m_children) {
                child._remove();
            }
        }
    }

    public ArrayList getChildren() {
        return m_children;
    }

    // {{ Spec Driven Display
    
    public EntryNode getParentForSpecDrivenDisplay(){
        
        EntryNode parentNode = null;

        if(this.getNode() == null){
            return parentNode;
        } else {
            if(this.getNode().isLocaleNode()){
                parentNode = this.getParent().getParent();
            } else {
                parentNode = this.getParent();
            }

            return parentNode;
        }
    }

    /**
     * Localized and locale nodes get their raw child list back, unsorted and not copied. All
     * others sort m_children in place by node order. Localized children are flattened into their
     * locale children, which are filtered per locale except in a collaboration area.
     */
    public ArrayList getChildrenForSpecDrivenDisplay(){
        ArrayList children = this.getChildren();

        if(this.getNode() != null && (this.getNode().isLocalized() || this.getNode().isLocaleNode())){
            return children;
        }

        Collections.sort(children, NodeOrderComparator.inst);
        ArrayList newChildren = new ArrayList();

        for(int i=0; i<children.size(); i++){
            
            // Null entries are dropped from the display list.
            if(children.get(i) == null){
                continue;
            }
            
            EntryNode entryNode = ((EntryNode)children.get(i));
            
            if (entryNode.getNode().isLocalized()) {
                ArrayList localeNodes = entryNode.getChildren();
                for (int j = 0, max = localeNodes.size(); j < max; j++) {
                    EntryNode localeNode = (EntryNode) localeNodes.get(j);
                    try {
                        boolean display = true;
                        if (!m_entry.getContainer().isCollaborationArea()) {
                            display = localeNode.getNode().bDisplayNodeForLocale(m_ctx);
                        }

                        if (display) {
                            newChildren.add(localeNode);
                        }
                    } catch (AustinException e) {
                        // A locale child whose visibility check fails is left out, and the
                        // remaining children are still processed.
                        e.printStackTrace();
                    }
                }
            } else {
                newChildren.add(entryNode);
            }
        }
        return newChildren;
    }
    // }}

    public  INode getNode(){
        return m_node;
    }

    public EntryNode getParent(){
        return m_parent;
    }

    /**
     * Computed once and cached until setValue or setUseOverriden replaces it. A non-blank
     * localized value wins, and so does having no non-blank inherited value.
     */
    public boolean getUseOverriden() {
        if (m_use_overriden == null) {
            // Calculate whether to use overriden value or not
            boolean bHasLocalizedValue = (m_localized_value != null && 
                                          !m_localized_value.isNull() && 
                                          !"".equals(m_localized_value.toString())) ? true : false,
                 bHasInheritedValue = hasInheritedValue();

            m_use_overriden = new Boolean( bHasLocalizedValue || !bHasInheritedValue ); // Use localized if we have it or dont have inherited
        }

        return m_use_overriden;
    }

    public void setUseOverriden( boolean u ) {
        m_use_overriden = new Boolean(u);
    }
    
    /**
     * Order of preference: localized, then inherited when not overriding, otherwise an empty
     * localized value of the node's type created on demand. Creating that value also forces the
     * override flag on. Returns null if creation fails.
     */
    public AttrValue getValue(){

        if(hasLocalizedValue())
            return m_localized_value;
        
        if(hasInheritedValue() && !getUseOverriden())
            return m_inherited_value;
        
        try{
            INode node = getNode();
            
            if(m_localized_value == null && (node != null)){
                if(node.getAttrType() != null)
                    setValue(new AttrValue(m_ctx, null, node.getAttrType()));
            }
        } catch (AustinException e){
            return null;
        }
        
        return m_localized_value;
    }

    /**
    Check if returned value is inherited or current.
        RETURN
            boolean value  - value is inherited.
    */
    public boolean isValueInherited(){
        boolean bInherited = false;

        if(!this.hasLocalizedValue() && this.hasInheritedValue()){
            bInherited = true;
        }
        return bInherited;
    }

    /**
    Check if this EntryNode has any values.
        RETURN
            boolean value  - EntryNode has any value - localized or inherited.
    */
    public boolean hasValue(){
        boolean bHasValue = false;

        if(this.hasLocalizedValue() || (this.hasInheritedValue() && !this.getUseOverriden()))
            bHasValue = true;

        return bHasValue;
    }

    public boolean hasInheritedValue() {
        return (m_inherited_value != null && !m_inherited_value.isNull() && !"".equals(m_inherited_value.toString())) ? true : false;
    }

    /**
     * Format is TYPE_containerId_ENTRY_entryId, e.g. a catalog container 12 and entry 345 give
     * "CATALOG_12_ENTRY_345".
     */
    public String getEntryNodeInheritedValueSourceEntryUniqueID() throws AustinException {
        if (!hasInheritedValue()) {
            return null;
        }

        AttrValue av = m_inherited_value;

        if (av == null) {
            throw new AustinException("Unexpected null inherited value");
        }

        // Container Type
        String sContainerType = av.isContainerCatalog() ? "CATALOG" : "CATEGORYTREE";
        // Container ID
        int nEntryContainerId = av.getContainerId();
        // Entry ID
        int nEntryId = av.getEntryId();
        // Final Unique Entry ID
        return new StringBuffer().append(sContainerType).append('_').append(nEntryContainerId).append("_ENTRY_")
            .append(nEntryId).toString();
    }

    /**
     * A stored localized value only counts while the override flag is on, and only if it is
     * non-null and not blank.
     */
    public boolean hasLocalizedValue() {
        return (getUseOverriden() && m_localized_value != null && !m_localized_value.isNull() && !"".equals(m_localized_value.toString())) ? true : false;
    }

    /**
     * Lazily creates an empty value of the node's type. It returns null when that fails, and also
     * when neither a value nor an attribute type exists.
     */
    public AttrValue getInheritedValue() {
        //XXX: Must see if can type-check with attribute
        if (m_inherited_value != null) {
            return m_inherited_value;
        }

        try {
            INode node = getNode();

            if (node != null && node.getAttrType() != null) {
                m_inherited_value = new AttrValue(m_ctx, null, node.getAttrType());
            }
        } catch (AustinException e) {
            return null;
        }

        return m_inherited_value;
    }
    
    /**
     * When the override flag is off, any stored localized value is replaced by a fresh empty one
     * of the node's type.
     */
    public AttrValue getLocalizedValue() {
        if ( getUseOverriden() && m_localized_value != null) {
            return m_localized_value;
        }

        try {
            INode node = getNode();

            if ( node != null && node.getAttrType() != null) {
                m_localized_value = new AttrValue(m_ctx,null, node.getAttrType());
            }
        } catch (AustinException e) {
            return null;
        }

        return m_localized_value;
    }

    // ////////////////////// PASS THROUGH
    private final EntryNode getEntryNode(int nCategoryTreeNodeId, int n) throws AustinException {
        // Check if current entry has some info about that position (EntryNode)
        return m_entry.getEntryNode(nCategoryTreeNodeId, n);
    }

    /**
     * Resolves the path, creating missing instances as needed, and returns the first match or
     * null.
     */
    protected EntryNode setEntryNode(String sPath) throws AustinException {
        ArrayList v = getEntryNodes(sPath, true);

        return (v.size() > 0) ? (EntryNode) v.get(0) : null;
    }
    
    public EntryNode getEntryNode(String sPath) throws AustinException {
        ArrayList v = getEntryNodes(sPath);

        return (v.size() > 0) ? (EntryNode) v.get(0) : null;
    }

    public ArrayList getEntryNodes(String sPath) throws AustinException {
        return getEntryNodes(sPath, false);
    }

    //  Returns an array of Entry nodes for the specified AttributePath
    private final ArrayList getEntryNodes(String sPath, boolean bCreateANewEntryNode) throws AustinException {    
        return getEntryNodesRecursive(sPath, bCreateANewEntryNode);
    }

    //Usage of this method is a bit contradictory. Before parsing again, it is better just to parse the path once and keep
    //reference to the array of EntryNode's
    private final ArrayList getEntryNodesRecursive(String sPath, boolean bCreateANewEntryNode) throws AustinException {
        // For return
        ArrayList nodes = new ArrayList();

        // Bottom of recursion, if "" or null
        if (sPath == null || sPath.length() == 0) {
            // "/Electronics/Computers/", "Electronics/Computers", "/Electronics/Computers" and "Electronics/Computers" becomes:
            // Electronics
            // Computers
            // ""
            // Since the last one is bottom of recursion, a node is returned so the
            // previous call knows to return true

            // Return self to describe match
            nodes.add(this); // this node is this method node

            // Result
            return nodes;
        } else if (sPath.charAt(0) == '/') {
            // The reason for the recursion is because a path like /Electronics/Computers/
            // becomes:
            // Electronics
            // Computers
            // ""
            // Since the third iteration sees the three elements of the path already examined
            // the path has to be marked as a match, so the parent returns that same value.
            // All the same thing goes for the case where there is no slash in the beginning
            // like Electronics, which becomes just
            // ""
            // since the "Electronics" is already chopped off.

            // Skip to after the slash
            return getEntryNodesRecursive(sPath.substring(1), bCreateANewEntryNode);
        } else {
            // If not creating new entry nodes, also return if current
            // node has no children as there is no point in going forward
            // since the requested path is not in the DB
            if (!bCreateANewEntryNode && getChildren() == null) {
                return nodes;
            }

            // Get next piece of the path to match against name of nodes of entry node children
            String sStub = null;
            String sRestOfPath = null;
            String sName = null;
            int nIndexOfSlash = sPath.indexOf("/");
            int nIndexOfHash = -1;
            int nIndex = -1;

            // Find out what the next part of the name is and what is left of the path
            if (nIndexOfSlash < 0) {
                // Last part of path (there isn't another '/')
                sStub = sPath; // in example right above,
            } // this part would be "Computers"
            // Somewhere in the middle or at end, if "/Electronics";
            else {
                // Strip up to the next slash and return the stub
                sStub = sPath.substring(0, nIndexOfSlash); // in example right above, 1st time is "Electronics"
            }

            // Find out if we have a multi-occurrence specification
            if ((nIndexOfHash = sStub.indexOf("#")) < 0) {
                // No multi-occurrence, create from 0 to end of children (kind of index-ed as boolean)
                sName = sStub;
                // Without "#", lookup mode (-1) collects every same-named child, and create mode
                // targets the first one (0).
                nIndex = bCreateANewEntryNode ? 0 : -1; // If not creating any new entries, no point in going thru these iterations in children array
            } else {
                // Name stub
                sName = sStub.substring(0, nIndexOfHash);

                // Index in siblings array sharing same name
                nIndex = StringUtils.checkInt(sStub.substring(nIndexOfHash + 1), 0);
            }

            // Grab rest of path
            if (nIndexOfSlash < 0) {
                // An empty rest of path, rather than null, makes the recursion return the matched
                // child itself.
                sRestOfPath = ""; // Purposely not null, this is so our code to check
            } else // if there is a name at the end of a path, strung-off thing checks for "" as an entity
            {
                sRestOfPath = sPath.substring(nIndexOfSlash + 1);
            }

            // Loop thru our children to match names and to recurse into if there is a match
            int nFound = 0, nLen = getChildren().size();
            boolean bActualEntryNodeChildFound = false;

            for (int i = 0; i < nLen; i++) {
                // Get current child
                EntryNode e = (EntryNode) getChildren().get(i);

                // If the name of the child matches the name, focus on this child
                if (sName.equals(e.getNode().getName())) {
                    // Match, either add child that matches the name or add all thru name
                    if (nIndex == -1) // Add thru name or equal
                    {
                        nodes.addAll(e.getEntryNodesRecursive(sRestOfPath, bCreateANewEntryNode));
                    } else {
                        // Add either just the one or none
                        if (nFound == nIndex) {
                            // Looking into that child (recursion) will populate array with 1 match or 0 matches
                            nodes.addAll(e.getEntryNodesRecursive(sRestOfPath, bCreateANewEntryNode));

                            // done with search
                            bActualEntryNodeChildFound = true;

                            break;
                        } else {
                            // advance our counter (which is used for the name's index in name)
                            nFound++;
                        }
                    }
                }
            } // for loop thru children
            // The number of instances created is nIndex - nFound + 1. For "Color#2" with one
            // existing Color child, two are added (#1 and #2), and the search continues in the
            // last one. Only the first schema child with the name is used, and if no schema child
            // matches, nothing is added.
            if (bCreateANewEntryNode && !bActualEntryNodeChildFound) {
                // Add entry node for child(ren)
                EntryNode newEntryNode = null;
                int nNodeChildLength = (getNode() != null && getNode().getChildren() != null) ? getNode().getChildren().length
                    : 0;

                //The following loop is to go through all children nodes of current EntryNode's node for their Name. The main problem here is that we may have atributes with the same name but different type (i.e. Categories and Attributes for example)
                for (int i = 0; i < nNodeChildLength; i++) {
                    INode eNode = getNode().getChildren()[i];

                    if (sName.equals(eNode.getName())) {
                        // Create as many children we need to cover nIndex
                        for (int l = 0, nLength = nIndex - nFound + 1; l < nLength; l++) {
                            newEntryNode = _addEntryNode(this, eNode);

                            // Add the subtree of the new child
                            m_entry.addEntryNodeSubtreeForNode(newEntryNode);
                        }

                        // Recurse on the next level down to get additional children
                        nodes.addAll(newEntryNode.getEntryNodesRecursive(sRestOfPath, bCreateANewEntryNode));

                        break;
                    }
                }
            }
        }

        // Result
        return nodes;
    }

    public String toString() {
        return new StringBuffer("\n").append(this.getString(0)).append('\n').toString();
    }

    /**
     * Each level is indented by two tabs. " *** " marks a node whose value is inherited. A failure
     * while reading the path prints it as null.
     */
    public String getString(int nIndentDepthAsTabs) {
        StringBuffer sb = new StringBuffer();
        String sPath = null;

        try {
            sPath = (getNode() != null) ? getNode().getPath() : null;
        } catch (Exception e) {
        }

        sb.append(new StringBuffer("\n").append(StringUtils.padLeft("", 2 * nIndentDepthAsTabs, '\t')).append('[')
                .append(isValueInherited() ? " *** " : "").append(sPath)
                .append(" (O: ").append(getOrder()).append(", PO: ").append(getParentOrder()).append(")]\t\t\t\t\t\t\t")
                .append("Values [").append(m_localized_value).append(m_localized_value != null ? (m_localized_value
                        .isReallyNullHackSet() ? " (isReallyHackNull)" : "") : "").append(" : ").append(m_inherited_value)
                .append(" ]").toString());

        // Recurse all children
        ArrayList a = getChildren();

        if (a != null) {
            for (int i = 0, n = a.size(); i < n; i++) {
                EntryNode e = (EntryNode) a.get(i);

                sb.append(e.getString(nIndentDepthAsTabs + 1));
            }
        } else {
            sb.append("\n NO MORE CHILDREN ");
        }

        return sb.toString();
    }

    public void populateAllNonPersisted() throws AustinException {
        populateNonPersistedWithFilter(this, null);
    }
    
    
    /**
     * Node ids are stored as strings because populateNonPersistedWithFilter matches against the
     * string form of getId(). A null tab or a tab without rows gives a null filter, which means
     * all nodes.
     */
    public void populateTabNonPersisted(CtgTab pTab) throws AustinException {
    	
    	// Build nodes filter
		HashSet hsNodes = null;
		
		// Assemble "filter" as a set of node ids in String form
		if (pTab != null) {
			ArrayList ctgTabRows = pTab.getOrderedTabRow();
			
			if (ctgTabRows != null && ctgTabRows.size() > 0) {
				hsNodes = new HashSet( );
				
				for (int i = 0 ; i < ctgTabRows.size() ;  i++) {
					CtgTabRow ctgTabRow = (CtgTabRow) ctgTabRows.get(i);
					
					hsNodes.add( new StringBuffer().append( ctgTabRow.getNodeId() ).toString() ); 
				}
			}
		}
    	populateNonPersistedWithFilter(this, hsNodes);
    }
    
    
    
    
    /**
     * The filter only decides which nodes are populated. Children of a skipped node, and of the
     * root, are still visited.
     */
    public void populateNonPersistedWithFilter(EntryNode eParent, HashSet hsFilter) throws AustinException {
        if (eParent != null) {
            // Populate non-pers for node if it's not root
            if (!eParent.isRoot()) {
                // Check to see if node allowed ( no filter set or node id in filter )
                if (hsFilter == null || hsFilter.contains( new StringBuffer().append( eParent.getId() ).toString() ) ) {
                    eParent.populateNonPersistedForEntryNode();                    
                }
            }
            
            // Call children
            ArrayList eChildren = eParent.getChildren();
        
            if (eChildren != null) {
                for (int i = 0 ; i < eChildren.size() ;  i++) {
                    EntryNode eChild = (EntryNode) eChildren.get(i);
                    populateNonPersistedWithFilter(eChild, hsFilter);
                }
            }
        }
   }

   /*
    * Computes the non-persisted attribute rule for this entry node,
    * once, if its node is non-persisted and it is not the root.
    */
    public void populateNonPersistedForEntryNode() throws AustinException {

        // Roots are skipped
        boolean bIsRoot = this.isRoot();

        if(bIsRoot){
            return;
        }

        // Already populated nodes are skipped
        boolean bIsNonPersisted = getNode().isNonPersisted();

        if(m_nonPersistRuleRun){
            return;
        }

        if(bIsNonPersisted){
            EntryPopulator.computeNonPersistedAttributeRule(m_ctx, this);
            // Set only after the rule completes, so a failed run is retried on the next call.
            m_nonPersistRuleRun = true;
        }

    }


    /**
     * Command-line driver that prints an item's master node tree. Without credentials it first
     * forces company id 1, then sets the effective company from the code.
     */
    public static void main(String args[]) {
        AustinContext ctx = new AustinContext(); // Main Austin Context for needed resources

        try {
            // Get cml parms
            HashMap parms = TestUtils.parseInputParameters(args);

            // Check
            String sCompanyCode = StringUtils.checkString((String) parms.get("company_code"), "Compaq");
            String sCatalogName = StringUtils.checkString((String) parms.get("catalog_name"), null);
            String sPrimaryKey = StringUtils.checkString((String) parms.get("primary_key"), null);
            String sAttributePath = StringUtils.checkString((String) parms.get("path"), null);
            String sAttributePath2 = StringUtils.checkString((String) parms.get("path2"), null);
            String sAttributeValue = StringUtils.checkString((String) parms.get("value"), null);
            String sAttributeValue2 = StringUtils.checkString((String) parms.get("value2"), null);

            System.out.println(
                new StringBuffer("main read parms, sCompanyCode=").append(sCompanyCode).append(", sCatalogName=").append(
                    sCatalogName).append(", sPrimaryKey=").append(sPrimaryKey).append(", sAttributePath=").append(
                    sAttributePath).append(", sAttributePath2=").append(sAttributePath2).append(", sAttributeValue=").append(
                    sAttributeValue).append(", sAttributeValue2=").append(sAttributeValue2).toString());

            // Get user-id & password
            String u = StringUtils.checkString((String) parms.get("u"), null);
            String p = StringUtils.checkString((String) parms.get("p"), null);
            boolean bValidCompany;

            if (u != null && p != null) {
                bValidCompany = ctx.getSecurityContext().validate(u, p, sCompanyCode);
            } else {
                ctx.getSecurityContext().setCompanyId(1); // Force root
                bValidCompany = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
            }

            // Authenticate and continue
            if (!bValidCompany) {
                System.err.println(new StringBuffer("--- Unknown company code <").append(sCompanyCode).append('>').toString());
            } else {
                System.out.println("Begin main body");

                IItem item = ctx.getCatalogMgr().getCatalogByName(sCatalogName).getItemByPrimaryKey(sPrimaryKey);

                EntryNode eRootNode = item.getMasterNode();

                System.out.println(new StringBuffer("\nin.getPath()=").append(eRootNode.getPath()).append(", in=[")
                    .append(eRootNode).append(']').toString());
            } // if Login authenticated of invalid company code
        } catch (Exception e) {
            // Any failure rolls back. cleanUp runs in every case, and the process then exits.
            ctx.getDBContext().rollback();
            e.printStackTrace();
        } finally {
            // Clean up any remaining resources
            ctx.getDBContext().cleanUp();
        }

        System.exit(0);
    }

    /**
     * Returns a mapping from Node to either EntryNode or list of EntryNode objects. If there is only one EntryNode, then the mapped value is a single EntryNode object. If there are multiple EntryNode
     * objects representing the list, then the mapped value is a list of EntryNode objects in children order.
     * @return Map of EntryNode objects that are children of this node.
     */
    public Map getMapOfNodesToEntryNodesForChildren() {
        List children = getChildren();

        Map mapNodesToEntryNodeOrListOfEntryNodeObjects = new HashMap();

        for (Iterator childrenIter = children.iterator(); childrenIter.hasNext();) {
            EntryNode child = (EntryNode) childrenIter.next();
            INode scn = child.getNode();

            // Check add new mapping of node to EntryNode
            Object prevValForScn = mapNodesToEntryNodeOrListOfEntryNodeObjects.get(scn);

            if (prevValForScn != null) {
                if (prevValForScn instanceof EntryNode) {
                    // We have a collision
                    EntryNode prevEntryNodeForScn = (EntryNode) prevValForScn;

                    // So
                    List listOfEntryNodes = new ArrayList();
                    listOfEntryNodes.add(prevEntryNodeForScn);
                    listOfEntryNodes.add(child); // add the current one to the list

                    // Finally - put the list of EntryNode objects
                    mapNodesToEntryNodeOrListOfEntryNodeObjects.put(scn, listOfEntryNodes);
                } else {
                    // We've already detected an earlier collision - just add this one
                    ((List) prevValForScn).add(child);
                }
            } else {
                // First time encountering this node - map to a single EntryNode object
                mapNodesToEntryNodeOrListOfEntryNodeObjects.put(scn, child);
            }
        }

        return mapNodesToEntryNodeOrListOfEntryNodeObjects;
    }

    static Class classForName(String className, boolean returnArrayClass) {
        try {
            Class klass = Class.forName(className);
            return returnArrayClass ? klass : klass.getComponentType();
        } catch (ClassNotFoundException x) {
            String message = x.getMessage();
            throw new NoClassDefFoundError(message);
        }
    }

    private final void initFields() {
        m_nonPersistRuleRun = false;
    }

    /**
     * The children list starts empty, never null. A null override flag means it is computed on
     * first use.
     */
    public EntryNode(AustinContext ctx, INode node, IEntry pEntry) throws AustinException {
        initFields();
        
        // Vars
        m_ctx = ctx; // Main context
        m_parent = null; // Parent node
        m_children = new ArrayList(); // Children
        m_localized_value = null; // Values
        m_inherited_value = null;
        m_parent_order = 0; // default
        m_order = 0;
        resetTreeStats(); // Reset tree stats
        m_node = node; // Node
        m_entry = pEntry; // Entry
        m_use_overriden = null;

        MemoryMonitor.getAustinCounter().increment(CLASSNAME);
    }

    /**
     * Nodes without an INode sort last. Equal orders compare as 0, so Collections.sort, being
     * stable, keeps instances of the same node in their existing sequence.
     */
    public static class NodeOrderComparator implements Comparator {
        public static NodeOrderComparator inst = new NodeOrderComparator();

        private NodeOrderComparator() {
        }

        public int compare(Object o1, Object o2) {
            EntryNode eNode1Node = (EntryNode) o1;
            EntryNode eNode2Node = (EntryNode) o2;

            if (eNode1Node.getNode() == null)
                return 1;
            else if (eNode2Node.getNode() == null)
                return -1;
            else {
                if (eNode1Node.getNode().getOrder() == eNode2Node.getNode().getOrder())
                    return 0;
                else if (eNode1Node.getNode().getOrder() > eNode2Node.getNode().getOrder())
                    return 1;
                else if (eNode1Node.getNode().getOrder() < eNode2Node.getNode().getOrder())
                    return -1;
                else
                    return 1;
            }
        }
    }

}
