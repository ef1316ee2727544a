package app.comic.contract;

/**
 * Every method takes the String token first. Only onCount passes an int.
 */
public interface FormListener {
	void onUsername(String token, String name);
	void onPassword(String token, String pwd);
	void onCount(String token, int size);
	void onCode(String token, String code);
}
