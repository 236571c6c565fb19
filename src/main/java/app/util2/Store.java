package app.util2;

public interface Store {

	/**
	 * The final modifiers here place no requirement on implementing classes.
	 */
	public void put(final String key, final String data);

	public void save();
}
