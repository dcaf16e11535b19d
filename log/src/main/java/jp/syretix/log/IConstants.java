/*
 * Shared strings: a separator line and configuration names, where "name" and "class" are read as
 * attributes.
 */
package jp.syretix.log;

public interface IConstants {
  public static final String SEPARATOR = "=====================================================";
  /* XML */
  public static final String XML_ELEMENT_CATEGORY    = "category";
  public static final String XML_ELEMENT_NAME        = "name";
  public static final String XML_ELEMENT_CLASS       = "class";
}
