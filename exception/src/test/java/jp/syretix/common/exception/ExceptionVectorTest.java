/*
 * Builds an ExceptionVector of two leveled exceptions, checks the XML element it writes under a
 * DOM root, and checks its toString.
 */
package jp.syretix.common.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ExceptionVectorTest {

	/**
	 * Sets its level through the package's Exception base class, so each entry carries a level
	 * into the XML.
	 */
	static class Failure extends Exception {
		Failure(String message, Level level) {
			super(message);
			setLevel(level);
		}
	}

	@Test
	public void exceptionsWithLevelsToXml() throws java.lang.Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = (Element) document.appendChild(document.createElement("result"));
		ExceptionVector vector = new ExceptionVector();
		// An empty vector gives null.
		assertNull(vector.toElement(root));
		vector.add(new Failure("disk full", Level.FATAL));
		vector.add(new Failure("retrying", Level.WARN));
		// Each exception becomes an exception element with message and level children, written in
		// the order they were added.
		Element exceptions = vector.toElement(root);
		assertEquals(2, exceptions.getElementsByTagName("exception").getLength());
		assertEquals("disk full", exceptions.getElementsByTagName("message").item(0).getTextContent());
		// The level text is written as "Warn".
		assertEquals("Warn", exceptions.getElementsByTagName("level").item(1).getTextContent());
		String sep = System.getProperty("line.separator");
		// toString puts each message on its own line, with a separator after the last one too.
		assertEquals("disk full" + sep + "retrying" + sep, vector.toString());
	}
}
