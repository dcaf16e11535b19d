/*
 * Adds no members; Indent extends it and supplies a main method.
 */
package jp.syretix.common.xml.tool;

public abstract class AbstractConsoleTool extends AbstractTool {
}
