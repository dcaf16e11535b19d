package jp.syretix.common.action;

/**
 * アクションに渡されるイベント
 */
public interface IActionEvent {
}
