#!/usr/bin/env python3
"""Writes stubs/files/data, the data file the stand-in server sends (a made-up one: the game's
own can't be had), in the layout app.ByteCache's parseRecords reads (big-endian):
  byte n, n quads (a byte it skips, 4 unsigned bytes);
  short n, n groups (byte m, m items: short, short, byte, kind byte, side byte);
  unsigned byte n, n values (shorts; -1 separates groups 0 to 8; value 0 is the default
  length, values 2 and 3 the markers);
  a byte it skips; 3 tables (byte length, bytes); 3 limit bytes.
Run from the project's root: python3 stubs/make_data.py"""
import struct

quads = [(10, 20, 30, 40), (1, 2, 3, 255)]
groups = [[(100, 200, 1, 2, 0), (101, 201, 2, 3, 1)], [(300, 400, 5, 6, 0)]]
values = [4, -1, 7, 9, -1, 1, 2, -1, 3, -1, 5, 6, -1, 8, -1, 9, -1, -1, 11, 12]
tables = [[1, 2, 3], [4, 5], [6, 7, 8, 9]]
limits = [2, 1, 3]

out = struct.pack(">b", len(quads))
for q in quads:
    out += struct.pack(">B4B", 0, *q)
out += struct.pack(">h", len(groups))
for g in groups:
    out += struct.pack(">b", len(g))
    for item in g:
        out += struct.pack(">hhbbb", *item)
out += struct.pack(">B", len(values)) + b"".join(struct.pack(">h", v) for v in values)
out += b"\0"
for t in tables:
    out += struct.pack(">b", len(t)) + bytes(t)
out += bytes(limits)
open("stubs/files/data", "wb").write(out)
