package app;

public final class TimedLoop {

    // Advances the read offset according to the current state, wrapping it when it passes the
    // end of the buffer, and stores the byte found there in result.
    public final void process() {
        if (this.canTake(this.items.size())) {
            try {
                if (this.check(this.ready ? 1 : 0)) {
                    // Cases 0 to 3 share the advance-and-wrap step and differ only in where the
                    // data[9] test goes. Other states change nothing.
                    switch (this.state) {
                        case 0: {
                            this.offset += this.data[9];
                            if (this.process(this.offset, this.buffer.length)) {
                                this.flag = this.data[9] != 0;
                                // The cast keeps only the low byte of data[1], so the restart
                                // offset lies in -128..127; for example 300 becomes 44.
                                this.offset = (byte)this.data[1];
                            }
                            this.result = this.buffer[this.offset];
                            return;
                        }
                        case 1: {
                            this.offset += this.data[9];
                            if (this.process(this.offset, this.buffer.length)) {
                                this.offset = (byte)this.data[1];
                                this.flag = this.data[9] != 0;
                            }
                            this.result = this.buffer[this.offset];
                            return;
                        }
                        case 2: {
                            this.offset += this.data[9];
                            // Here flag follows the deadline test rather than the wrap, and is set
                            // before the offset is checked.
                            if (this.process(this.compare(this.deadline - System.currentTimeMillis(), 0L))) {
                                this.flag = this.data[9] != 0;
                            }
                            if (this.process(this.offset, this.buffer.length)) {
                                this.offset = (byte)this.data[1];
                            }
                            this.result = this.buffer[this.offset];
                            return;
                        }
                        case 3: {
                            this.offset += this.data[9];
                            if (this.process(this.offset, this.buffer.length)) {
                                this.offset = (byte)this.data[1];
                                // This state passes the data[9] test to process instead of
                                // assigning flag.
                                this.process(this.data[9] != 0);
                            }
                            this.result = this.buffer[this.offset];
                            return;
                        }
                        default:
                            return;
                    }
                }
                // Reached only when check rejects the ready value; the buffer is then not read.
                if (!this.process(this.compare(this.expiry - System.currentTimeMillis(), 0L))) {
                    return;
                }
                this.process(this.data[1] != 0);
                return;
            }
            catch (Exception e) {
                "".length();
                // Offset and flag keep whatever updates were made before the exception.
                return;
            }
        }
    }
}
