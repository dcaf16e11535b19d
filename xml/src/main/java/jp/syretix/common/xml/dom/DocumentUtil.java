package jp.syretix.common.xml.dom;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <p>XML の読み込みや書き込みを担当します。</p>
 */
public class DocumentUtil {

	/**
	 * <p>DocumentBuilder のファクトリーを生成します。</p>
	 * <p>ここで生成する DocumentBuilderFactory を使って DocumentBuilder を生成すると非検証になります。</p>
	 * @return DocumentBuilderFactory のファクトリー (not null)
	 */
	public static DocumentBuilderFactory newBuilderFactory() {
		// Non-validating, but still namespace aware and with external entity loading turned off.
		return newBuilderFactory(false);
	}

	/**
	 * <p>DocumentBuilder のファクトリーを生成します。</p>
	 * <p>ここで生成する DocumentBuilderFactory を使って DocumentBuilder を生成すると検証になります。</p>
	 * @param validation true: 検証、false: 非検証
	 * @return DocumentBuilderFactory のファクトリー (not null)
	 */
	public static DocumentBuilderFactory newBuilderFactory(boolean validation) {
		// Ignoring element content whitespace only works when the parser validates against a
		// content model. Non-validating builders from this factory therefore still keep indent
		// text nodes, which NodeUtil.removeIndent has to strip.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Set namespace aware.
		factory.setNamespaceAware(true);
		// Set validation.
		factory.setValidating(validation);
		// Set ignoring element content white space.
		factory.setIgnoringElementContentWhitespace(true);
		// Do not resolve external entities.
		setFeatureIfSupported(factory, "http://xml.org/sax/features/external-general-entities", false);
		// With external general and parameter entities off, parsing does not read the files or
		// URLs a document names as entities.
		setFeatureIfSupported(factory, "http://xml.org/sax/features/external-parameter-entities", false);
		// External DTD loading is switched off only for non-validating parsing, because a
		// validating parser needs the DTD to check the document.
		if (!validation) {
			setFeatureIfSupported(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		}
		// XInclude is off, so no other documents are merged into the parsed tree.
		factory.setXIncludeAware(false);
		return factory;
	}

	/**
	 * <p>DocumentBuilderFactory の機能を設定します。サポートされない場合は無視します。</p>
	 * @param factory DocumentBuilderFactory オブジェクト (not null)
	 * @param feature 機能名
	 * @param value 設定値
	 */
	private static void setFeatureIfSupported(DocumentBuilderFactory factory, String feature, boolean value) {
		// A parser that does not know a feature throws here. That feature then keeps the parser's
		// default, and the factory is still returned usable.
		try {
			factory.setFeature(feature, value);
		} catch (ParserConfigurationException ex) {
			// Feature not supported by this parser.
		}
	}

	/**
	 * <p>DocumentBuilder を生成します。</p>
	 * <p>この DocumentBuilderFactory を使って生成される DocumentBuilder は非検証になります。
	 * Document 生成時に EntityResolver を使用せず EntityResolver を使用したい場合は
	 * {@link DocumentBuilder#setEntityResolver DocumentBuilder#setEntityResolver} を使用してください。</p>
	 * <p>{@link EntityResolver} を指定し指定した EntityResolver を使用したい場合は
	 * {@link DocumentUtil#newBuilder(EntityResolver) DocumentUtil.newBuilder(EntityResolver)}
	 * を使用してください。</p>
	 * @return DocumentBuilder オブジェクト (not null)
	 * @throws ParserConfigurationException 失敗時
	 */
	public static DocumentBuilder newBuilder()
			throws ParserConfigurationException {
		// Non-validating, with no entity resolver set.
		return newBuilder(newBuilderFactory());
	}

	/**
	 * <p>DocumentBuilder を生成します。</p>
	 * <p>生成される DocumentBuilder は検証になり、引数の EntityResolver が
	 * {@link DocumentBuilder#setEntityResolver DocumentBuilder#setEntityResolver} によって設定されます。</p>
	 * @param entityResolver 使用する EntityResolver
	 * @return DocumentBuilder オブジェクト (not null)
	 * @throws ParserConfigurationException 失敗時
	 */
	public static DocumentBuilder newBuilder(EntityResolver entityResolver)
			throws ParserConfigurationException {
		// Always validating. The resolver can supply the DTD, since the validating factory leaves
		// external DTD loading on.
		return newBuilder(newBuilderFactory(true), entityResolver);
	}

	/**
	 * <p>DocumentBuilder を生成します。</p>
	 * @param factory DocumentBuilderFactory オブジェクト (not null)
	 * @return DocumentBuilder オブジェクト (not null)
	 * @throws ParserConfigurationException 失敗時
	 */
	public static DocumentBuilder newBuilder(DocumentBuilderFactory factory)
			throws ParserConfigurationException {
		// Every call creates a new builder. A DocumentBuilder is not guaranteed to be thread-safe,
		// so these static helpers do not share one.
		return factory.newDocumentBuilder();
	}

	/**
	 * <p>DocumentBuilder を生成します。</p>
	 * <p>DocumentBuilderFactory は引数に関わらず {@link #newBuilderFactory(boolean) DocumentUtil.newBuilderFactory(true)}
	 * が使用されます。</p>
	 * @param factory DocumentBuilderFactory オブジェクト (使用されません)
	 * @param entityResolver 使用する EntityResolver
	 * @return DocumentBuilder オブジェクト (not null)
	 * @throws ParserConfigurationException 失敗時
	 */
	public static DocumentBuilder newBuilder(DocumentBuilderFactory factory, EntityResolver entityResolver)
			throws ParserConfigurationException {
		DocumentBuilder documentBuilder = newBuilder(newBuilderFactory(true));
		// A null resolver makes the builder fall back to the implementation's default entity
		// resolution.
		documentBuilder.setEntityResolver(entityResolver);
		return documentBuilder;
	}

	/**
	 * <p>ドキュメントを生成します。</p>
	 * <p>{@link DocumentBuilder#newDocument} のショートカットです。</p>
	 * @return ドキュメントオブジェクト (not null)
	 * @throws ParserConfigurationException 失敗時
	 */
	public static Document newDocument()
			throws ParserConfigurationException {
		// Built from a new non-validating builder on each call.
		return newDocument(newBuilder());
	}

	/**
	 * <p>ドキュメントを生成します。</p>
	 * <p>{@link DocumentBuilder#newDocument} のショートカットです。</p>
	 * @param builder Documentを生成するDocumentBuilder (not null)
	 * @return ドキュメントオブジェクト (not null)
	 */
	public static Document newDocument(DocumentBuilder builder) {
		return builder.newDocument();
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(File)} のショートカットです。</p>
	 * @param file XMLファイル (not null)
	 * @throws ParserConfigurationException DocumentBuilder の生成失敗時
	 * @throws IOException {@link DocumentBuilder#parse(File)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(File)}の例外
	 */
	public static Document parse(File file)
			throws ParserConfigurationException, IOException, SAXException {
		return newBuilder().parse(file);
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(String)} のショートカットです。</p>
	 * @param uri XMLファイル (not null)
	 * @throws ParserConfigurationException DocumentBuilder の生成失敗時
	 * @throws IOException {@link DocumentBuilder#parse(String)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(String)}の例外
	 */
	public static Document parse(String uri)
			throws ParserConfigurationException, IOException, SAXException {
		// The string is passed as a URI (system ID); it is not opened as a File.
		return newBuilder().parse(uri);
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(InputSource)} のショートカットです。</p>
	 * @param inputSource InputSourceオブジェクト (not null)
	 * @throws ParserConfigurationException DocumentBuilder の生成失敗時
	 * @throws IOException {@link DocumentBuilder#parse(InputSource)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(InputSource)}の例外
	 */
	public static Document parse(InputSource inputSource)
			throws ParserConfigurationException, IOException, SAXException {
		return newBuilder().parse(inputSource);
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(InputStream)} のショートカットです。</p>
	 * @param istream コード推定を行う InputStreamオブジェクト (not null)
	 * @throws ParserConfigurationException DocumentBuilder の生成失敗時
	 * @throws IOException {@link DocumentBuilder#parse(InputStream)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(InputStream)}の例外
	 */
	public static Document parse(InputStream istream)
			throws ParserConfigurationException, IOException, SAXException {
		// With no system ID there is no base location, so relative DTD or entity references in the
		// document cannot be resolved against its location.
		return newBuilder().parse(istream);
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(InputStream, String)} のショートカットです。</p>
	 * @param istream コード推定を行う InputStreamオブジェクト (not null)
	 * @param systemId 相対パスのシステムID (not null)
	 * @throws ParserConfigurationException DocumentBuilder の生成失敗時
	 * @throws IOException {@link DocumentBuilder#parse(InputStream, String)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(InputStream, String)}の例外
	 */
	public static Document parse(InputStream istream, String systemId)
			throws ParserConfigurationException, IOException, SAXException {
		// The system ID supplies the base for resolving relative references inside the document.
		return newBuilder().parse(istream, systemId);
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(File)} のショートカットです。</p>
	 * @param file XMLファイル (not null)
	 * @throws ParserConfigurationException 宣言のみ
	 * @throws IOException {@link DocumentBuilder#parse(File)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(File)}の例外
	 */
	public static Document parse(DocumentBuilder documentBuilder, File file)
			throws ParserConfigurationException, IOException, SAXException {
		// The caller's builder is used as given, so its validation and resolver settings apply.
		// One builder should not parse from several threads at once.
		return documentBuilder.parse(file);
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(String)} のショートカットです。</p>
	 * @param uri XMLファイル (not null)
	 * @throws ParserConfigurationException 宣言のみ
	 * @throws IOException {@link DocumentBuilder#parse(String)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(String)}の例外
	 */
	public static Document parse(DocumentBuilder documentBuilder, String uri)
			throws ParserConfigurationException, IOException, SAXException {
		return documentBuilder.parse(uri);
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(InputSource)} のショートカットです。</p>
	 * @param inputSource InputSourceオブジェクト (not null)
	 * @throws ParserConfigurationException 宣言のみ
	 * @throws IOException {@link DocumentBuilder#parse(InputSource)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(InputSource)}の例外
	 */
	public static Document parse(DocumentBuilder documentBuilder, InputSource inputSource)
			throws ParserConfigurationException, IOException, SAXException {
		return documentBuilder.parse(inputSource);
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(InputStream)} のショートカットです。</p>
	 * @param istream コード推定を行う InputStreamオブジェクト (not null)
	 * @throws ParserConfigurationException 宣言のみ
	 * @throws IOException {@link DocumentBuilder#parse(InputStream)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(InputStream)}の例外
	 */
	public static Document parse(DocumentBuilder documentBuilder, InputStream istream)
			throws ParserConfigurationException, IOException, SAXException {
		return documentBuilder.parse(istream);
	}

	/**
	 * <p>XMLをパースしDocumentオブジェクトを生成します。</p>
	 * <p>{@link DocumentBuilder#parse(InputStream, String)} のショートカットです。</p>
	 * @param istream コード推定を行う InputStreamオブジェクト (not null)
	 * @param systemId 相対パスのシステムID (not null)
	 * @throws ParserConfigurationException 宣言のみ
	 * @throws IOException {@link DocumentBuilder#parse(InputStream, String)}の例外
	 * @throws SAXException {@link DocumentBuilder#parse(InputStream, String)}の例外
	 */
	public static Document parse(DocumentBuilder documentBuilder, InputStream istream, String systemId)
			throws ParserConfigurationException, IOException, SAXException {
		return documentBuilder.parse(istream, systemId);
	}

}
