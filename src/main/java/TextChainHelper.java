public final class TextChainHelper
        extends TextChainBase
        implements TextChainHandler {

    private static boolean isGreater(int left,
            int right) {
        return left > right;
    }

    private static boolean isAtMost(int left,
            int right) {
        return left <= right;
    }

    public final void attach(String text,
            TextNode first,
            TextNode second,
            int start, int end) {
        StartCursor.setText("");
        StartCursor.setPosition(start);
        EndCursor.setText("");
        EndCursor.setPosition(end);
        // Both lookups use the same key: the text and the state level shifted by offset * factors[10]
        chain = ChainStore.INSTANCE.find(text,
                ChainState.level
                - offset
                * factors[10]);
        // chainSize counts every match findAll returns for that key, and is recomputed on each
        // attach.
        chainSize = ChainStore.INSTANCE.findAll(text,
                ChainState.level
                - offset
                * factors[10])
                .size();
        this.first = first;
        this.second = second;
        // Published last, after chain, chainSize, first and second are set, so code reading
        // ChainState.current finds this helper already attached.
        ChainState.current = this;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }
}
