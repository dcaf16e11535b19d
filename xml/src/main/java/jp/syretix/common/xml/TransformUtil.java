package jp.syretix.common.xml;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

/**
 * XML変換ユーティリティ
 */
public class TransformUtil {
    
    /** YES */
    public static final String OUTPUTKEY_VALUE_YES = "yes";
    /** NO */
    public static final String OUTPUTKEY_VALUE_NO = "no";
    /** XML */
    public static final String OUTPUTKEY_VALUE_METHOD_XML = "xml";
    /** HTML */
    public static final String OUTPUTKEY_VALUE_METHOD_HTML = "html";
    /** TEXT */
    public static final String OUTPUTKEY_VALUE_METHOD_TEXT = "text";
    
    /**
     * TransformerFactoryを生成する
     *
     * @return TransformerFactory
     */
    public static TransformerFactory newTransformerFactory() {
        // A new factory is created on each call and nothing is cached, so every overload without a
        // TransformerFactory argument repeats the implementation lookup. To configure a factory
        // once, for example with a URIResolver, create it here and pass it to the
        // TransformerFactory overloads.
        return TransformerFactory.newInstance();
    }
    
    /**
     * Transformerを生成する
     *
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newTransformer(TransformerFactory, Source)
     * @see #newTransformerFactory()
     */
    public static Transformer newTransformer()
        throws TransformerException {
        // Without a stylesheet this is the identity transformer. The two-argument transform
        // overloads use it to parse, copy or serialize without changing content.
        return newTransformer(newTransformerFactory());
    }
    
    /**
     * Transformerを生成する
     *
     * @param stylesheet スタイルシートのDOMツリー
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newTransformer(TransformerFactory, Source)
     * @see #newTransformerFactory()
     */
    public static Transformer newTransformer(
        final Source stylesheet) throws TransformerException {
        return newTransformer(newTransformerFactory(), stylesheet);
    }
    
    /**
     * Transformerを生成する
     *
     * @param sysId スタイルシートの場所を表すシステムID
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newTransformer(TransformerFactory, String)
     * @see #newTransformerFactory()
     */
    public static Transformer newTransformer(
        final String sysId) throws TransformerException {
        return newTransformer(newTransformerFactory(), sysId);
    }
    
    /**
     * Transformerを生成する
     *
     * @param in スタイルシートのInputStream
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newTransformer(TransformerFactory, InputStream)
     * @see #newTransformerFactory()
     */
    public static Transformer newTransformer(
        final InputStream in) throws TransformerException {
        return newTransformer(newTransformerFactory(), in);
    }
    
    /**
     * Transformerを生成する
     *
     * @param file スタイルシートのFile
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newTransformer(TransformerFactory, File)
     * @see #newTransformerFactory()
     */
    public static Transformer newTransformer(
        final File file) throws TransformerException {
        return newTransformer(newTransformerFactory(), file);
    }
    
    /**
     * Transformerを生成する
     *
     * @param document スタイルシートのDOMツリー
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newTransformer(TransformerFactory, Document)
     * @see #newTransformerFactory()
     */
    public static Transformer newTransformer(
        final Document document) throws TransformerException {
        return newTransformer(newTransformerFactory(), document);
    }
    
    /**
     * Transformerを生成する
     *
     * @param tf TransformerFactory
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newTransformer(TransformerFactory, Source)
     */
    public static Transformer newTransformer(
        final TransformerFactory tf) throws TransformerException {
        // The cast selects the Source overload. A bare null would match the String, InputStream,
        // File, Document and Source overloads alike and would not compile. A null Source gives the
        // identity transformer.
        return newTransformer(tf, (Source)null);
    }
    
    /**
     * Transformerを生成する
     *
     * @param tf TransformerFactory
     * @param stylesheet スタイルシートのDOMツリー
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static Transformer newTransformer(
        final TransformerFactory tf, final Source stylesheet)
        throws TransformerException {
        
        // Only a null Source takes the identity path, where the result receives an unchanged copy
        // of the input. The String, InputStream, File and Document overloads always wrap their
        // argument in a new Source object first. Passing null to one of them therefore still
        // reaches tf.newTransformer(stylesheet) and never yields an identity transformer.
        return (stylesheet == null) ?
            tf.newTransformer() : tf.newTransformer(stylesheet);
    }
    
    /**
     * Transformerを生成する
     *
     * @param tf TransformerFactory
     * @param sysId スタイルシートの場所を表すシステムID
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newStreamSource(String)
     */
    public static Transformer newTransformer(
        final TransformerFactory tf, final String sysId)
        throws TransformerException {

        // An unreadable location or an invalid stylesheet surfaces as TransformerException, not
        // IOException.
        return newTransformer(tf, newStreamSource(sysId));
    }
    
    /**
     * Transformerを生成する
     *
     * @param tf TransformerFactory
     * @param in スタイルシートのInputStream
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newStreamSource(InputStream)
     */
    public static Transformer newTransformer(
        final TransformerFactory tf, final InputStream in)
        throws TransformerException {
        
        return newTransformer(tf, newStreamSource(in));
    }
    
    /**
     * Transformerを生成する
     *
     * @param tf TransformerFactory
     * @param file スタイルシートのFile
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newStreamSource(File)
     */
    public static Transformer newTransformer(
        final TransformerFactory tf, final File file)
        throws TransformerException {
        
        return newTransformer(tf, newStreamSource(file));
    }
    
    /**
     * Transformerを生成する
     *
     * @param tf TransformerFactory
     * @param document スタイルシートのDOMツリー
     * @return Transformer
     * @throws TransformerException 変換時に特別な状況が発生した場合
     * @see #newDOMSource(Document)
     */
    public static Transformer newTransformer(
        final TransformerFactory tf, final Document document)
        throws TransformerException {
        
        return newTransformer(tf, newDOMSource(document));
    }
    
    /**
     * SteramSourceを生成する
     *
     * @param sysId ドキュメントの場所を表すシステムID
     * @return StreamSource
     */
    public static StreamSource newStreamSource(
        final String sysId) {
        
        // The argument is a system ID, which should be a URI such as a file: URL rather than a
        // plain path. It also serves as the base for relative references in the document.
        return new StreamSource(sysId);
    }
    
    /**
     * SteramSourceを生成する
     *
     * @param file ドキュメントのFile
     * @return StreamSource
     */
    public static StreamSource newStreamSource(
        final File file) {
        
        // The File is turned into a file URI system ID, so relative references inside the
        // document, such as xsl:include or an external DTD, resolve against the file's directory.
        return new StreamSource(file);
    }
    
    /**
     * SteramSourceを生成する
     *
     * @param in ドキュメントのInputStream
     * @return StreamSource
     */
    public static StreamSource newStreamSource(
        final InputStream in) {
        
        // No system ID is set, so relative references inside the streamed document have no base.
        // The stream is read but never closed here, and the caller keeps ownership of it.
        return new StreamSource(in);
    }
    
    /**
     * DOMSourceを生成する
     *
     * @param document ドキュメントのDOMツリー
     * @return DOMSource
     */
    public static DOMSource newDOMSource(
        final Document document) {
        
        // The tree is read in place and has no system ID, so relative references in it cannot be
        // resolved against a location.
        return new DOMSource(document);
    }
    
    /**
     * StreamResultを生成する
     *
     * @param sysId システムID
     * @return StreamResult
     */
    public static StreamResult newStreamResult(
        final String sysId) {
        
        // Only the system ID is stored. Nothing is opened or created until transform runs.
        return new StreamResult(sysId);
    }
    
    /**
     * StreamResultを生成する
     *
     * @param file Fileオブジェクト
     * @return StreamResult
     */
    public static StreamResult newStreamResult(
        final File file) {
        
        // Equivalent to a system ID result built from the File's URI. No file is created until
        // transform runs.
        return new StreamResult(file);
    }
    
    /**
     * StreamResultを生成する
     *
     * @param out OutputStream
     * @return StreamResult
     */
    public static StreamResult newStreamResult(
        final OutputStream out) {
        
        // Output goes to the caller's stream, which is not closed here.
        return new StreamResult(out);
    }
    
    /**
     * DOMResultを生成する
     *
     * @param document DOMドキュメント
     * @return DOMResult
     */
    public static DOMResult newDOMResult(
        final Document document) {
        
        // Output nodes are appended as children of this Document. A Document holds at most one
        // element child, so it must not already have a document element when the output produces
        // one.
        return new DOMResult(document);
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param source 変換元
     * @param result 変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final Source source, final Result result)
        throws TransformerException {
        
        // Every other transform overload ends here. The Transformer is not reset afterwards, so
        // output properties and parameters set on it stay for the next call. It may be reused for
        // several calls in sequence, but one instance is not meant for concurrent use from several
        // threads.
        transformer.transform(source, result);
    }
    
    /**
     * 変換を実行する
     *
     * @param source 変換元
     * @param result 変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Source source, final Result result)
        throws TransformerException {
        
        // With two arguments the first is always the input. With three, the first is the
        // stylesheet or Transformer. So transform(a, b) with two Strings treats a as the input
        // system ID, while transform(a, b, c) treats a as the stylesheet. A literal null argument
        // matches several overloads of the same length and needs a cast.
        transform(newTransformer(), source, result);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileIn Fileの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileIn, final Document docOut)
        throws TransformerException {
        
        // Same as transform(newTransformer(), fileIn, docOut): the identity transformer parses the
        // file into docOut.
        transform(newTransformer(), newStreamSource(fileIn), newDOMResult(docOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param fileIn Fileの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileIn, final File fileOut)
        throws TransformerException {
        
        // Identity copy from file to file. The output is serialized again with default output
        // properties, so formatting such as indentation or encoding may differ from the input.
        transform(newTransformer(), fileIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileIn Fileの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(), fileIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileIn Fileの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(), fileIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param in InputSteramの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream in, final Document docOut)
        throws TransformerException {
        
        // The identity transformer parses the stream into docOut. The caller still owns the stream
        // and must close it.
        transform(newTransformer(), in, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param in InputSteramの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream in, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(), in, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param in InputSteramの変換元
     * @param out OutputSteramの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream in, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(), in, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param in InputSteramの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream in, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(), in, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdIn システムIDの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(), sysIdIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdIn システムIDの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(), sysIdIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdIn システムIDの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(), sysIdIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdIn システムIDの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(), sysIdIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docIn DOMの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(), docIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docIn DOMの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docIn, final File fileOut)
        throws TransformerException {
        
        // Serializes with default output properties. For indentation or a particular encoding,
        // call setOutputProperty on a Transformer from newTransformer(), with values such as
        // OUTPUTKEY_VALUE_YES, and pass it to the overload that takes a Transformer.
        transform(newTransformer(), docIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docIn DOMの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(), docIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param docIn DOMの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(), docIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param fileIn Fileの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final File fileIn, final Document docOut)
        throws TransformerException {

        // The overloads from here on take a ready Transformer, so one compiled stylesheet can
        // serve many inputs without being parsed again.
        transform(transformer, newStreamSource(fileIn), newDOMResult(docOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param fileIn Fileの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final File fileIn, final File fileOut)
        throws TransformerException {
        
        transform(transformer, newStreamSource(fileIn), newStreamResult(fileOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param fileIn Fileの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final File fileIn, final OutputStream out)
        throws TransformerException {
        
        transform(transformer, newStreamSource(fileIn), newStreamResult(out));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param fileIn Fileの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final File fileIn, final String sysIdOut)
        throws TransformerException {
        
        transform(transformer, newStreamSource(fileIn), newStreamResult(sysIdOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param in InputStreamの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final InputStream in, final Document docOut)
        throws TransformerException {
        
        transform(transformer, newStreamSource(in), newDOMResult(docOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param in InputStreamの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final InputStream in, final File fileOut)
        throws TransformerException {
        
        transform(transformer, newStreamSource(in), newStreamResult(fileOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param in InputStreamの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final InputStream in, final OutputStream out)
        throws TransformerException {
        
        transform(transformer, newStreamSource(in), newStreamResult(out));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param in InputStreamの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final InputStream in, final String sysIdOut)
        throws TransformerException {
        
        transform(transformer, newStreamSource(in), newStreamResult(sysIdOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param sysIdIn システムIDの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final String sysIdIn, final Document docOut)
        throws TransformerException {
        
        transform(transformer, newStreamSource(sysIdIn), newDOMResult(docOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param sysIdIn システムIDの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final String sysIdIn, final File fileOut)
        throws TransformerException {
        
        transform(transformer, newStreamSource(sysIdIn), newStreamResult(fileOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param sysIdIn システムIDの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final String sysIdIn, final OutputStream out)
        throws TransformerException {
        
        transform(transformer, newStreamSource(sysIdIn), newStreamResult(out));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param sysIdIn システムIDの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final String sysIdIn, final String sysIdOut)
        throws TransformerException {
        
        transform(transformer, newStreamSource(sysIdIn), newStreamResult(sysIdOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param docIn DOMの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final Document docIn, final Document docOut)
        throws TransformerException {
        
        transform(transformer, newDOMSource(docIn), newDOMResult(docOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param docIn DOMの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final Document docIn, final File fileOut)
        throws TransformerException {
        
        transform(transformer, newDOMSource(docIn), newStreamResult(fileOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param docIn DOMの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final Document docIn, final OutputStream out)
        throws TransformerException {
        
        transform(transformer, newDOMSource(docIn), newStreamResult(out));
    }
    
    /**
     * 変換を実行する
     *
     * @param transformer Transformer
     * @param docIn DOMの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Transformer transformer, final Document docIn, final String sysIdOut)
        throws TransformerException {
        
        transform(transformer, newDOMSource(docIn), newStreamResult(sysIdOut));
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param fileIn Fileの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final File fileIn, final Document docOut)
        throws TransformerException {
        
        // The stylesheet is compiled on every call and discarded afterwards. It is the first
        // argument evaluated, so a broken or unreachable stylesheet throws TransformerException
        // before the input is wrapped or the transformation starts, and no output is written. For
        // repeated use, build a Transformer once and pass it to the overloads that take one.
        transform(newTransformer(sysIdStylesheet), fileIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param fileIn Fileの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final File fileIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), fileIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param fileIn Fileの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final File fileIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), fileIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param fileIn Fileの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final File fileIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), fileIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param in InputStreamの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final InputStream in, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), in, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param in InputStreamの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final InputStream in, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), in, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param in InputStreamの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final InputStream in, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), in, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param in InputStreamの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final InputStream in, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), in, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param sysIdIn システムIDの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final String sysIdIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), sysIdIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param sysIdIn システムIDの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final String sysIdIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), sysIdIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param sysIdIn システムIDの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final String sysIdIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), sysIdIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param sysIdIn システムIDの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final String sysIdIn, final String sysIdOut)
        throws TransformerException {
        
        // All three Strings are URIs: the first is the stylesheet, the second the input and the
        // third the output.
        transform(newTransformer(sysIdStylesheet), sysIdIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param docIn DOMの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final Document docIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), docIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param docIn DOMの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final Document docIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), docIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param docIn DOMの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final Document docIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), docIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param sysIdStylesheet Stylesheetのシステムid
     * @param docIn DOMの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final String sysIdStylesheet, final Document docIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(sysIdStylesheet), docIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param fileIn Fileの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final File fileIn, final Document docOut)
        throws TransformerException {
        
        // The stylesheet stream is consumed but not closed here. It has no system ID, so
        // xsl:include, xsl:import and document() calls with relative URIs have no base to resolve
        // against.
        transform(newTransformer(isStylesheet), fileIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param fileIn Fileの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final File fileIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), fileIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param fileIn Fileの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final File fileIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), fileIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param fileIn Fileの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final File fileIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), fileIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param in InputSteramの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final InputStream in, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), in, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param in InputSteramの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final InputStream in, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), in, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param in InputSteramの変換元
     * @param out OutputSteramの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final InputStream in, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), in, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param in InputSteramの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final InputStream in, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), in, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param sysIdIn システムIDの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final String sysIdIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), sysIdIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param sysIdIn システムIDの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final String sysIdIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), sysIdIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param sysIdIn システムIDの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final String sysIdIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), sysIdIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param sysIdIn システムIDの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final String sysIdIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), sysIdIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param docIn DOMの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final Document docIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), docIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param docIn DOMの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final Document docIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), docIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param docIn DOMの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final Document docIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), docIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param isStylesheet Stylesheetのinputstream
     * @param docIn DOMの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final InputStream isStylesheet, final Document docIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(isStylesheet), docIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param fileIn Fileの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final File fileIn, final Document docOut)
        throws TransformerException {
        
        // The stylesheet gets its file URI as system ID, so relative xsl:include and xsl:import
        // resolve against the stylesheet's directory.
        transform(newTransformer(fileStylesheet), fileIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param fileIn Fileの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final File fileIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), fileIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param fileIn Fileの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final File fileIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), fileIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param fileIn Fileの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final File fileIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), fileIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param in InputSteramの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final InputStream in, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), in, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param in InputSteramの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final InputStream in, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), in, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param in InputSteramの変換元
     * @param out OutputSteramの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final InputStream in, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), in, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param in InputSteramの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final InputStream in, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), in, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param sysIdIn システムIDの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final String sysIdIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), sysIdIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param sysIdIn システムIDの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final String sysIdIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), sysIdIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param sysIdIn システムIDの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final String sysIdIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), sysIdIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param sysIdIn システムIDの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final String sysIdIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), sysIdIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param docIn DOMの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final Document docIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), docIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param docIn DOMの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final Document docIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), docIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param docIn DOMの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final Document docIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), docIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param fileStylesheet Stylesheetのファイル
     * @param docIn DOMの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final File fileStylesheet, final Document docIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(fileStylesheet), docIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param fileIn Fileの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final File fileIn, final Document docOut)
        throws TransformerException {
        
        // The stylesheet tree is wrapped without a system ID, so, as with a stream, relative
        // references in it have no base.
        transform(newTransformer(docStylesheet), fileIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param fileIn Fileの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final File fileIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), fileIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param fileIn Fileの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final File fileIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), fileIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param fileIn Fileの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final File fileIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), fileIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param in InputSteramの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final InputStream in, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), in, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param in InputSteramの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final InputStream in, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), in, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param in InputSteramの変換元
     * @param out OutputSteramの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final InputStream in, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), in, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param in InputSteramの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final InputStream in, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), in, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param sysIdIn システムIDの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final String sysIdIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), sysIdIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param sysIdIn システムIDの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final String sysIdIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), sysIdIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param sysIdIn システムIDの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final String sysIdIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), sysIdIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param sysIdIn システムIDの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final String sysIdIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), sysIdIn, sysIdOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param docIn DOMの変換元
     * @param docOut DOMの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final Document docIn, final Document docOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), docIn, docOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param docIn DOMの変換元
     * @param fileOut Fileの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final Document docIn, final File fileOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), docIn, fileOut);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param docIn DOMの変換元
     * @param out OutputStreamの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final Document docIn, final OutputStream out)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), docIn, out);
    }
    
    /**
     * 変換を実行する
     *
     * @param docStylesheet Stylesheetのドキュメント
     * @param docIn DOMの変換元
     * @param sysIdOut システムIDの変換先
     * @throws TransformerException 変換時に特別な状況が発生した場合
     */
    public static void transform(
        final Document docStylesheet, final Document docIn, final String sysIdOut)
        throws TransformerException {
        
        transform(newTransformer(docStylesheet), docIn, sysIdOut);
    }
    
}
