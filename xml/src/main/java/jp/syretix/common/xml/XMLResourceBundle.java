/*
 * Parses an XML resource and flattens it into a map keyed by element path, so it can be read
 * through the standard ResourceBundle lookup. Attributes become keys of the form path@name, and
 * element text becomes the value of the element's path. When the same path carries text more than
 * once, the value is turned into a String array. getXMLBundle loads a base file and then the
 * language-, country- and variant-suffixed files, chaining each loaded bundle to the previous one
 * as its parent. Lookups go through handleGetObject on this bundle's map, and ResourceBundle then
 * falls back to the parent chain.
 */
package jp.syretix.common.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.NodeUtil;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * XMLResourceBundle
 */
public class XMLResourceBundle extends ResourceBundle {
    
    /** DELIMITER */
    private static final String DELIMITER = "@";
    /** EXTENSION */
    private static final String EXTENSION = ".xml";
    /** FMaps */
    private Map FMaps = new Hashtable();
    /** FKeys */
    private Set FKeys = null;
    /** FXML */
    private Document FXML = null;
    
    /**
     * コンストラクタ
     */
    protected XMLResourceBundle() {
    }
    
    /**
     * XMLResourceBundleを生成する
     *
     * @param is xmlリソース
     * @exception IOException
     * @exception ParserConfigurationException
     * @exception SAXException
     */
    public XMLResourceBundle(final InputStream is)
        throws IOException, ParserConfigurationException, SAXException {
        this();
        // Parsing may throw, so a bundle built from a stream either holds a complete map or is
        // never created.
        init(is);
    }
    
    /**
     * XMLResourceBundleを生成する
     *
     * @param doc xmlリソース
     */
    public XMLResourceBundle(final Document doc) {
        this();
        init(doc);
    }
    
    /**
     * InputStreamを解析して初期化する
     *
     * @param is InputStream
     * @exception IOException
     * @exception ParserConfigurationException
     * @exception SAXException
     */
    protected void init(final InputStream is)
        throws IOException, ParserConfigurationException, SAXException {
        final DocumentBuilderFactory dbf
        = DocumentUtil.newBuilderFactory();
        // Validation is turned off so that a resource without a DTD or schema still parses.
        dbf.setValidating(false);
        final DocumentBuilder db
        = dbf.newDocumentBuilder();
        final Document doc
        = db.parse(is);
        init(doc);
    }
    
    /**
     * <code>Document</code>から初期化する
     *
     * @param doc Document
     */
    protected void init(final Document doc) {
        // The parsed tree is kept as given, so getXML returns the same Document that was walked
        // here.
        FXML = doc;
        final Element e = doc.getDocumentElement();
        NodeUtil.removeIndent(e);
        // An empty prefix makes the root's key "/" plus its name, e.g. "/conf"; a child db with
        // host="x" and text abc then yields "/conf/db@host" mapped to "x" and "/conf/db" mapped to
        // "abc".
        init("", e);
    }
    
    /**
     * 要素の属性とテキストをパスをキーとして登録する
     *
     * @param path String
     * @param e Element
     */
    protected void init(final String path, final Element e) {
        
        // Recursion ends here when there is no element to walk.
        if (e == null) {
            return;
        }
        
        final String p = path + "/" + e.getNodeName();
        
        if (e.hasAttributes()) {
            Attr a = null;
            String n = null;
            for (int i = 0; i < e.getAttributes().getLength(); i++) {
                a = (Attr)e.getAttributes().item(i);
                // Sibling elements with the same name share a path, so an attribute repeated on
                // them is overwritten by the last one seen rather than collected.
                n = p + DELIMITER + a.getNodeName();
                getMaps().put(n, a.getNodeValue());
            }
        }
        
        if (e.hasChildNodes()) {
            Node    node      = null;
            String  value     = null;
            for (int i = 0; i < e.getChildNodes().getLength(); i++) {
                node = e.getChildNodes().item(i);
                if (node instanceof Text) {
                    value = node.getNodeValue();
                    // Strips one leading and one trailing newline: "\nabc\n" becomes "abc". The
                    // trailing check needs a length above 1, so "\n\n" becomes "\n" after the
                    // first cut and stays that way.
                    if (0 < value.length()
                        && '\n' == value.charAt(0)) {
                        value = value.substring(1);
                    }
                    if (1 < value.length()
                        && '\n' == value.charAt(value.length() - 1)) {
                        value = value.substring(0, value.length() - 1);
                    }
                    // A second text value for the same path (repeated sibling elements, or text
                    // split around child elements) turns the entry into an array, e.g.
                    // <a><b>1</b><b>2</b></a> gives "/a/b" mapped to {"1","2"}; further values
                    // grow the array by one each.
                    if (getMaps().containsKey(p)) {
                        Object oldVals = getMaps().get(p);
                        String[] newVals = null;
                        if (oldVals.getClass().isArray()) {
                            newVals = new String[((String[])oldVals).length + 1];
                            System.arraycopy(oldVals, 0, newVals, 0, newVals.length - 1);
                            newVals[newVals.length - 1] = value;
                        } else {
                            newVals = new String[2];
                            newVals[0] = (String)oldVals;
                            newVals[1] = value;
                        }
                        oldVals = null;
                        getMaps().put(p, newVals);
                    } else {
                        getMaps().put(p, value);
                    }
                } else if (node instanceof Element) {
                    // Child elements are walked depth-first in document order, which sets the
                    // order of values inside any array.
                    init(p, (Element)node);
                }
            }
        }
    }
    
    /**
     * このリソースにあるすべてのキーを含む<code>Enumeration</code> を返す
     *
     * @return Enumeration
     */
    public synchronized Enumeration getKeys() {
        
        // The key set is built once and cached. Keys of the parent chain are merged with this
        // map's keys, so changes to the map after the first call are not reflected.
        if (FKeys == null) {
            FKeys = new HashSet();
            synchronized (FKeys) {
                if (parent != null) {
                    Enumeration e = parent.getKeys();
                    while (e.hasMoreElements()) {
                        FKeys.add(e.nextElement());
                    }
                }
                FKeys.addAll(getMaps().keySet());
            }
        }
        
        return Collections.enumeration(FKeys);
    }
    
    /**
     * Mapオブジェクトを返す
     *
     * @return Map
     */
    protected Map getMaps() {
        return FMaps;
    }
    
    /**
     * Documentオブジェクトを返す
     *
     * @return Document
     */
    public Document getXML() {
        return FXML;
    }
    
    /**
     * XMLResourceBundleを取得する
     *
     * @param aClass クラス
     * @return XMLResourceBundle
     * @throws MissingResourceException リソースが見つからなかった場合
     */
    public static final XMLResourceBundle getXMLBundle(final Class aClass)
        throws MissingResourceException {
        
        return getXMLBundle(aClass, Locale.getDefault());
    }
    
    /**
     * XMLResourceBundleを取得する
     *
     * @param aClass クラス
     * @param locale ロケール
     * @return XMLResourceBundle
     * @throws MissingResourceException リソースが見つからなかった場合
     */
    public static final XMLResourceBundle getXMLBundle(
        final Class aClass, final Locale locale)
        throws MissingResourceException {
        
        // A class name becomes a resource path, e.g. "jp.x.Foo" becomes "jp/x/Foo", to which
        // ".xml" is appended on load.
        return getXMLBundle(aClass.getName().replace('.', '/'), locale);
    }
    
    /**
     * XMLResourceBundleを取得する
     *
     * @param aClassName クラス名
     * @return XMLResourceBundle
     * @throws MissingResourceException リソースが見つからなかった場合
     */
    public static final XMLResourceBundle getXMLBundle(
        final String aClassName)
        throws MissingResourceException {
        
        return getXMLBundle(aClassName, Locale.getDefault());
    }
    
    /**
     * XMLResourceBundleを取得する
     *
     * @param aClassName クラス名
     * @param locale ロケール
     * @return XMLResourceBundle
     * @throws MissingResourceException リソースが見つからなかった場合
     */
    public static final XMLResourceBundle getXMLBundle(
        final String aClassName, final Locale locale)
        throws MissingResourceException {
        
        // The context class loader of the calling thread locates the files.
        return getXMLBundle(aClassName, locale, Thread.currentThread().getContextClassLoader());
    }
    
    /**
     * XMLResourceBundleを取得する
     *
     * @param aClassName クラス名
     * @param locale ロケール
     * @param loader classローダー
     * @return XMLResourceBundle
     * @throws MissingResourceException リソースが見つからなかった場合
     */
    public static final XMLResourceBundle getXMLBundle(
        final String aClassName, final Locale locale, final ClassLoader loader)
        throws MissingResourceException {
        
        if (aClassName == null) {
            throw new NullPointerException();
        }
        String   targetName = null;
        // The base file is loaded first. If it is missing, result starts as null.
        XMLResourceBundle result = newXMLBundle(null, aClassName, loader);
        if (locale != null) {
            // Each level appends a lowercased suffix and falls back to the previous result if its
            // file is absent, so the most specific bundle found is returned. For Locale ja_JP with
            // no variant, the names tried are Foo, Foo_ja, Foo_ja_jp and Foo_ja_jp_ (the empty
            // variant still adds "_").
            targetName = aClassName + "_" + locale.getLanguage().toLowerCase();
            result = newXMLBundle(result, targetName, loader);
            targetName = targetName + "_" + locale.getCountry().toLowerCase();
            result = newXMLBundle(result, targetName, loader);
            targetName = targetName + "_" + locale.getVariant().toLowerCase();
            result = newXMLBundle(result, targetName, loader);
        }
        // If no file at any level loads, this is null.
        return result;
    }
    
    /**
     * XMLResourceBundleを取得する
     *
     * @param parent 親リソース
     * @param className クラス名
     * @param loader classローダー
     * @return XMLResourceBundle
     */
    protected static XMLResourceBundle newXMLBundle(final XMLResourceBundle parent, final String className, final ClassLoader loader) {
        XMLResourceBundle result = null;
        try {
            // The ".xml" extension is appended here, so names passed in never carry it.
            InputStream is = loader.getResourceAsStream(className + EXTENSION);
            try {
                result = new XMLResourceBundle(is);
                if (parent != null) {
                    // Linking to the parent lets missing keys resolve from less specific files.
                    result.setParent(parent);
                }
            } finally {
                try {
                    is.close();
                } catch (Exception ignore) {
                    
                }
                is = null;
            }
        } catch (Exception ignore) {
            // Any failure to load or parse, including a missing resource, is swallowed and the
            // parent is returned instead, so that level is silently skipped.
            result = parent;
        }
        return result;
    }
    
    /**
     * 値配列を取得する
     *
     * @param key キー
     * @param defaultValue デフォルト値
     * @return String[] 値配列
     */
    public String[] getStringArray(final java.lang.String key, final String[] defaultValue) {
        String[] result = defaultValue;
        try {
            // A key absent from the whole chain makes getObject throw, which the catch turns into
            // defaultValue.
            Object obj = getObject(key);
            if (obj == null) {
                result = defaultValue;
            } else if (obj.getClass().isArray()) {
                result = (String[])obj;
            } else {
                // A single value is wrapped in a one-element array, so callers always get an array
                // for a present key.
                result = new String[]{(String)obj};
            }
        } catch (Exception ignore) {
            result = defaultValue;
        }
        return result;
    }
    
    /**
     * 文字列を取得する
     *
     * @param key キー
     * @param defaultValue デフォルト値
     * @return String 文字列
     */
    public String getString(final String key, final String defaultValue) {
        String result = defaultValue;
        try {
            Object obj = getObject(key);
            if (obj == null) {
                result = defaultValue;
            } else if (obj.getClass().isArray()) {
                // When the path held several text values, only the first is returned.
                result = ((String[])obj)[0];
            } else {
                result = (String)obj;
            }
        } catch (Exception ignore) {
            result = defaultValue;
        }
        return result;
    }
    
    /**
     * 値を取得する
     *
     * @param key キー
     * @return Object 値
     */
    protected Object handleGetObject(final String key) {
        // Only this bundle's own map is consulted here; ResourceBundle.getObject handles the walk
        // up the parent chain.
        return getMaps().get(key);
    }
}
