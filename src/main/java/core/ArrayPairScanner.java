package core;

public final class ArrayPairScanner extends ScannerBase {

    public final void scan(final Bundle bundle) {
        // Start is reset on every scan, while position carries over and wraps.
        this.start = this.codes[1];
        this.position += this.codes[3];
        if (check(this.position, this.codes[15])) {
            this.position = this.codes[1];
        }
        if (isPresent(this.groups)) {
            int group = this.codes[1];
            while (below(group, this.groups.length)) {
                int item = this.codes[1];
                while (below(item, this.groups[group].size())) {
                    EntryType entry;
                    // Each entry's key is the position of its linked entry in the same group.
                    if (verify((entry = (EntryType) this.groups[group].elementAt(item)).key)
                            && below(entry.key, this.groups[group].size())) {
                        final EntryType linked = (EntryType) this.groups[group].elementAt(entry.key);
                        if (isSet(Screen.contains(entry.x, entry.y) ? 1 : 0)
                                && isSet(Screen.contains(linked.x, linked.y) ? 1 : 0)) {
                            // A pair is stored only when both ends are on screen. The start and
                            // limit check below still runs for off-screen pairs.
                            bundle.add(this.values[this.codes[1]]);
                            bundle.store(entry.x, entry.y, linked.x, linked.y);
                            // Entries of this type get two more copies of the segment, shifted by
                            // the same offset to each side. The right-hand copy needs the enabled
                            // and shown flags.
                            if (sameAs(entry.type, this.codes[8])) {
                                bundle.add(this.values[this.codes[3]]);
                                bundle.store(entry.x - this.codes[3], entry.y, linked.x - this.codes[3], linked.y);
                                if (isSet(this.enabled ? 1 : 0) && isSet(this.shown ? 1 : 0)) {
                                    bundle.store(entry.x + this.codes[3], entry.y, linked.x + this.codes[3], linked.y);
                                }
                            }
                        }
                        if (isSet(this.enabled ? 1 : 0) && isSet(this.shown ? 1 : 0)) {
                            this.start += this.codes[3];
                            if (check(this.start, this.limit)) {
                                this.limit += this.codes[5];
                                // Returning here also skips the counter update for this group and
                                // every later group, so those counters stay unchanged on this
                                // pass.
                                return;
                            }
                        }
                    }
                    item++;
                    "".length();
                    if ("  ".length() > (0x98 ^ 0x9c)) {
                        return;
                    }
                }
                // Entries is indexed by group, so it needs at least as many elements as groups.
                final EntryType current = (EntryType) this.entries.elementAt(group);
                final EntryType counted = current;
                current.counter += this.codes[3];
                // The counter wraps back once it reaches its end value.
                if (sameAs(counted.counter, this.codes[15])) {
                    counted.counter = (byte) this.codes[1];
                }
                group++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
    }
}
