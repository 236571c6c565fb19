public final class SegmentPairMerger extends SegmentBase implements SegmentMergeListener {

    /**
     * Measures both strings, keeps the larger width and lays out one element for each string.
     */
    public final void mergeSegments(String segment1, String segment2) {
        int i;
        // Whenever isGreater returns false, segment2's width is used.
        if (isGreater(TextMetrics.shared.widthOf(segment1),
                TextMetrics.shared.widthOf(segment2))) {
            i = TextMetrics.shared.widthOf(segment1);
        } else {
            i = TextMetrics.shared.widthOf(segment2);
        }
        SegmentMode = i;
        SegmentFirstLen = counters[1];
        SegmentSecondLen = counters[2];
        // This replaces only the first length; the second stays counters[2].
        if (isEqual(Screen.width,
                counters[3])) {
            SegmentFirstLen = counters[4];
        }
        firstElement.posX = SegmentFirstLen
                + SegmentMode
                + counters[4];
        firstElement.posY = Screen.height
                - counters[5]
                * Glyphs.lineHeight
                - counters[6];
        // Multiplication binds first, so counters[5] scales SegmentFirstLen before the
        // subtractions. Both elements get this same width and posX, so they line up in one column.
        firstElement.elementWidth = Screen.width
                - counters[5]
                * SegmentFirstLen
                - SegmentMode
                - counters[7];
        firstElement.elementHeight = Glyphs.lineHeight
                + counters[5];
        // Only the first element's enabled flag is set; the second keeps whatever state it had.
        firstElement.enabled = counters[8]
                != 0;
        firstElement.text = segment1;
        secondElement.posX = SegmentFirstLen
                + SegmentMode
                + counters[4];
        secondElement.posY = Screen.height
                - Glyphs.lineHeight
                - counters[9];
        secondElement.elementWidth = Screen.width
                - counters[5]
                * SegmentFirstLen
                - SegmentMode
                - counters[7];
        secondElement.elementHeight = Glyphs.lineHeight
                + counters[5];
        secondElement.text = segment2;
        // The target is taken from the first element alone.
        SegmentTarget = firstElement.target;
    }
}
