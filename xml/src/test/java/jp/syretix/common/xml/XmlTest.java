/*
 * Covers XMLResourceBundle lookups by path across locale layers, the lenient HTML Parser building
 * a DOM, reads through ElementUtil, and ClassPathEntityResolver supplying a DTD from the
 * classpath. The bundle and the DTD are loaded as resources under jp/syretix/common/xml.
 */
package jp.syretix.common.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.Locale;

import jp.syretix.common.xml.dom.DocumentUtil;
import jp.syretix.common.xml.dom.ElementUtil;
import jp.syretix.common.xml.html.Parser;
import jp.syretix.common.xml.sax.ClassPathEntityResolver;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class XmlTest {

	@Test
	public void resourceBundleLocaleLayers() {
		// For GERMANY, title and text come from the German layer and item returns both values in
		// order, while a missing path returns the given default.
		XMLResourceBundle bundle = XMLResourceBundle.getXMLBundle("jp/syretix/common/xml/Messages", Locale.GERMANY);
		assertEquals("Titel", bundle.getString("/resourcebundle/title", null));
		assertEquals("Text", bundle.getString("/resourcebundle/text", null));
		assertArrayEquals(new String[] {"a", "b"}, bundle.getStringArray("/resourcebundle/item", null));
		assertEquals("none", bundle.getString("/resourcebundle/missing", "none"));
		// For JAPAN the English title is expected, so a locale without its own entry falls back to
		// another layer.
		assertEquals("Title", XMLResourceBundle.getXMLBundle("jp/syretix/common/xml/Messages", Locale.JAPAN)
				.getString("/resourcebundle/title", null));
	}

	@Test
	public void htmlParserBuildsATree() throws Exception {
		Parser parser = new Parser();
		// The input mixes upper-case names, a comment containing '>', an unquoted attribute value
		// and a self-closed br.
		parser.parse(new StringReader("<HTML><body><!-- a>b --><a HREF=\"x.html\" target=_top>Link</a><br/>end</body></HTML>"));
		Element body = (Element) parser.getHTML().getDocumentElement().getFirstChild();
		// The comment is expected as "a>b": it does not end at the inner '>', and its surrounding
		// spaces are dropped.
		assertEquals("a>b", body.getFirstChild().getNodeValue());
		Element a = (Element) body.getChildNodes().item(1);
		// The attribute written HREF is read back as href, so attribute names are expected in
		// lower case.
		assertEquals("x.html", a.getAttribute("href"));
		assertEquals("_top", a.getAttribute("target"));
		assertEquals("Link", a.getTextContent());
		assertEquals("br", body.getChildNodes().item(2).getNodeName());
		assertEquals("end", body.getLastChild().getNodeValue());

		// An extra closing tag and a second top-level element leave the first tree as it is.
		parser.parse(new StringReader("<html><p>a</p></html></html><b></b>"));
		// After the second parse the document still has html as its element and only one child,
		// despite the stray closing tag and the trailing b.
		assertEquals("html", parser.getHTML().getDocumentElement().getNodeName());
		assertEquals(1, parser.getHTML().getChildNodes().getLength());
	}

	@Test
	public void elementValueOfAnEmptyElementIsNull() throws Exception {
		// An empty element yields null rather than an empty string, while format yields its text.
		Element root = DocumentUtil.parse(new InputSource(new StringReader("<log><file/><format>%d</format></log>"))).getDocumentElement();
		assertNull(ElementUtil.getElementValue(root, "file"));
		assertEquals("%d", ElementUtil.getElementValue(root, "format"));
	}

	@Test
	public void classPathEntityResolverSuppliesTheDtd() throws Exception {
		ClassPathEntityResolver resolver = new ClassPathEntityResolver();
		// The public id is mapped to a classpath DTD, so the DTD comes from there rather than from
		// the system URL, and the entity who expands to "world".
		resolver.addID("-//syretix//note", "jp/syretix/common/xml/note.dtd");
		Document document = DocumentUtil.parse(DocumentUtil.newBuilder(resolver), new InputSource(new ByteArrayInputStream(
				"<!DOCTYPE note PUBLIC \"-//syretix//note\" \"http://localhost/none.dtd\"><note>hello &who;</note>".getBytes())));
		assertEquals("hello world", document.getDocumentElement().getTextContent());
	}

	@Test
	public void valuelessLastAttributeAndSystemOnlyDoctype() throws Exception {
		Parser parser = new Parser();
		// The first input ends its valueless attribute right at '>', and the second has one
		// followed by another attribute.
		parser.parse(new StringReader("<html><input hidden></input><input checked name=a></input></html>"));
		Element html = parser.getHTML().getDocumentElement();
		assertEquals(true, ((Element) html.getFirstChild()).hasAttribute("hidden"));
		Element second = (Element) html.getChildNodes().item(1);
		// A valueless attribute reads back as the empty string.
		assertEquals("", second.getAttribute("checked"));
		assertEquals("a", second.getAttribute("name"));

		ClassPathEntityResolver resolver = new ClassPathEntityResolver();
		resolver.addID("-//syretix//note", "jp/syretix/common/xml/note.dtd");
		// Only a SYSTEM id is given here, a URL to note.dtd next to the test class, and the entity
		// still expands to "world".
		Document document = DocumentUtil.parse(DocumentUtil.newBuilder(resolver), new InputSource(new ByteArrayInputStream(
				("<!DOCTYPE note SYSTEM \"" + getClass().getResource("note.dtd") + "\"><note>hello &who;</note>").getBytes())));
		assertEquals("hello world", document.getDocumentElement().getTextContent());
	}
}
