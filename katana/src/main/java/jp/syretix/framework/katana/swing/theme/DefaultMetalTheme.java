package jp.syretix.framework.katana.swing.theme;

/**
 * 標準。カタナのデフォルトテーマ
 * 
 * 変更しない
 */
public class DefaultMetalTheme extends AbstractMetalTheme {

}
