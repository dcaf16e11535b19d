/*
 * Contract for a frame that is built, can show help text, and is shown or hidden.
 */
package jp.syretix.framework.katana;

import jp.syretix.framework.katana.exception.MainException;

public interface IFrame {
    public void initFrame() throws MainException;

    public void showHelpText(String sText);

    public void show();

    public void hide();
}
