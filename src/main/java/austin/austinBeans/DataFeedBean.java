/*
 * Holds the settings of a data feed, all as strings: name, feed type, semantics, file spec id and
 * document store path. Defaults are an empty name and path, the item-feed type code from
 * FeedTypeEnum, semantics "0" and file spec id "-1", and init restores them on an existing
 * instance. The feed name also serves as the INamed name.
 */
package austin.austinBeans;

import austin.enum_.gen.FeedTypeEnum;

import cyvalor.interfaces.INamed;

/**
 * JavaBean for Data Feed
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/DataFeedBean.java#1 $
 *
 *
 */
public class DataFeedBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/DataFeedBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public void init()
  {
    feed_name = "";
    // Stores the enum's db string rather than the enum itself, so setFeedType accepts any string.
    feed_type = FeedTypeEnum.ITEM_FEED_ENUM.db;
    feed_semantics = "0";
    // Kept as the string "-1", not as a number.
    file_spec_id = "-1";
    doc_store_path = "";
  }

  public String feed_name;
  public String feed_type;
  public String feed_semantics;
  public String file_spec_id;
  public String doc_store_path;

  // Accessors
  public String getFeedName()
  {
    return(feed_name);
  }
  public void setFeedName( String feed_name )
  {
    this.feed_name = feed_name;
  }

  public String getFeedType()
  {
    return(feed_type);
  }
  public void setFeedType( String feed_type )
  {
    this.feed_type = feed_type;
  }

  public String getFeedSemantics()
  {
    return(feed_semantics);
  }
  public void setFeedSemantics( String semantics )
  {
    // The value is not checked; any string, null included, is stored.
    this.feed_semantics = semantics;
  }

  public String getFileSpecId()
  {
    return(file_spec_id);
  }
  public void setFileSpecId( String file_spec_id )
  {
    this.file_spec_id = file_spec_id;
  }

  public String getDocStorePath()
  {
    return(doc_store_path);
  }
  public void setDocStorePath( String doc_store_path )
  {
    this.doc_store_path = doc_store_path;
  }

  public String getType()
  {
    return("data feed");
  }

  public String getName()
  {
    return(feed_name);
  }

  private final void initFields()
  {
    feed_name = "";
    // Same defaults as init, applied at construction.
    feed_type = FeedTypeEnum.ITEM_FEED_ENUM.db;
    feed_semantics = "0";
    file_spec_id = "-1";
    doc_store_path = "";
  }

  public DataFeedBean()
  {
    initFields();
  }
}
