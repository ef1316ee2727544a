/*
 * Both share overloads take Strings, so the two forms are told apart only by their argument count.
 */
package app.comic.contract;

/**
 * The account-safety presenter: reload fetches the safety status, share(weixinId, qqId) binds a
 * third-party account and share(platform) unbinds one ("qq" or "wechat").
 */
public interface ShareHandler {
	void reload();
	void share(String weixinId, String qqId);
	void share(String platform);
}
