package stubs;

/**
 * STAND-IN: what a callback of Base64Helper.startWorker is called with is not in the program's
 * files; this type only lets the two be handed on.
 */
public class Callback {
}
