/*
 * Carries the choices for a cross-catalog move: source and destination catalog, category and
 * category tree ids, plus four flags about items, categories and category specs. Ids start at -1
 * and flags at false, and clear restores those defaults on an existing instance, matching what the
 * constructor sets. Type and name both start as the same fixed label and are plain settable
 * strings. The bean only stores values and does not check that ids are set or consistent with each
 * other.
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

/**
 * Bean to store src & dst container(s) & cat tree(s) on
 * cross catalog move page
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CrossCatalogMoveBean.java#1 $
 * 
 */
public class CrossCatalogMoveBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CrossCatalogMoveBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  private String m_type;
  private String m_name;
  /**
   * Each of the six ids holds -1 until its setter stores a value.
   */
  private int m_srcCatalogId;
  private int m_srcCategoryId;
  private int m_srcCategoryTreeId;
  private int m_dstCatalogId;
  private int m_dstCategoryId;
  private int m_dstCategoryTreeId;
  /**
   * All four flags are false until a setter turns them on.
   */
  private boolean m_deleteItemsFromSrc;
  private boolean m_deleteCategoriesFromSrc;
  private boolean m_unassignItemsFromOtherCatalogs;
  private boolean m_moveCategorySpecs;

  /**
   * Puts every field back to its constructor value so one bean can serve several moves; when
   * adding a field, keep this method and initFields in step.
   */
  public void clear()
  {
    m_type = "Cross Catalog Move Bean";
    m_name = "Cross Catalog Move Bean";
    m_srcCatalogId = -1;
    m_srcCategoryId = -1;
    m_srcCategoryTreeId = -1;
    m_dstCatalogId = -1;
    m_dstCategoryId = -1;
    m_dstCategoryTreeId = -1;
    m_deleteItemsFromSrc = false;
    m_deleteCategoriesFromSrc = false;
    m_unassignItemsFromOtherCatalogs = false;
    m_moveCategorySpecs = false;
  }
  
  public String getType()
  {
    return m_type;
  }

  /**
   * Replaces the label that getType reports; clear and the constructor reset it.
   */
  public void setType(String type)
  {
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * Replaces the name that getName reports; clear and the constructor reset it.
   */
  public void setName(String name)
  {
    m_name = name;
  }

  public int getSrcCatalogId()
  {
    return m_srcCatalogId;
  }

  /**
   * Any int is accepted, including negatives; the destination setters behave the same way.
   */
  public void setSrcCatalogId(int srcCatalogId)
  {
    m_srcCatalogId = srcCatalogId;
  }

  public int getSrcCategoryId()
  {
    return m_srcCategoryId;
  }

  public void setSrcCategoryId(int srcCategoryId)
  {
    m_srcCategoryId = srcCategoryId;
  }

  public int getSrcCategoryTreeId()
  {
    return m_srcCategoryTreeId;
  }

  public void setSrcCategoryTreeId(int srcCategoryTreeId)
  {
    m_srcCategoryTreeId = srcCategoryTreeId;
  }

  public int getDstCatalogId()
  {
    return m_dstCatalogId;
  }

  public void setDstCatalogId(int dstCatalogId)
  {
    m_dstCatalogId = dstCatalogId;
  }

  public int getDstCategoryId()
  {
    return m_dstCategoryId;
  }

  public void setDstCategoryId(int dstCategoryId)
  {
    m_dstCategoryId = dstCategoryId;
  }

  public int getDstCategoryTreeId()
  {
    return m_dstCategoryTreeId;
  }

  public void setDstCategoryTreeId(int dstCategoryTreeId)
  {
    m_dstCategoryTreeId = dstCategoryTreeId;
  }

  public boolean getDeleteItemsFromSrc()
  {
    return m_deleteItemsFromSrc;
  }

  public void setDeleteItemsFromSrc(boolean deleteItemsFromSrc)
  {
    m_deleteItemsFromSrc = deleteItemsFromSrc;
  }

  public boolean getDeleteCategoriesFromSrc()
  {
    return m_deleteCategoriesFromSrc;
  }

  public void setDeleteCategoriesFromSrc(boolean deleteCategoriesFromSrc)
  {
    m_deleteCategoriesFromSrc = deleteCategoriesFromSrc;
  }

  public boolean getUnassignItemsFromOtherCatalogs()
  {
    return m_unassignItemsFromOtherCatalogs;
  }

  public void setUnassignItemsFromOtherCatalogs(boolean unassignItemsFromOtherCatalogs)
  {
    m_unassignItemsFromOtherCatalogs = unassignItemsFromOtherCatalogs;
  }

  public boolean getMoveCategorySpecs()
  {
    return m_moveCategorySpecs;
  }

  public void setMoveCategorySpecs(boolean moveCategorySpecs)
  {
    m_moveCategorySpecs = moveCategorySpecs;
  }

  /**
   * Sets the same defaults as clear; the constructor calls this method.
   */
  private final void initFields()
  {
    m_type = "Cross Catalog Move Bean";
    m_name = "Cross Catalog Move Bean";
    m_srcCatalogId = -1;
    m_srcCategoryId = -1;
    m_srcCategoryTreeId = -1;
    m_dstCatalogId = -1;
    m_dstCategoryId = -1;
    m_dstCategoryTreeId = -1;
    m_deleteItemsFromSrc = false;
    m_deleteCategoriesFromSrc = false;
    m_unassignItemsFromOtherCatalogs = false;
    m_moveCategorySpecs = false;
  }

  public CrossCatalogMoveBean()
  {
    initFields();
  }
}
