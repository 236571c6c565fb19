package app.util2;

public interface Lookup {

	/**
	 * The final modifiers here place no requirement on implementing classes.
	 */
	public void bind(final String key, final String data);

	public void release();
}
