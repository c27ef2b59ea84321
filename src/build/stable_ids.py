#!/usr/bin/env python3
"""Writes an aapt2 --stable-ids file with the anim and attr ids of the hand-kept R.java classes.
Usage: stable_ids.py JAVA_SRC_DIR APP_PACKAGE"""
import glob, re, sys
ids = {}
for f in sorted(glob.glob(sys.argv[1] + '/**/R.java', recursive=True)):
    for cm in re.finditer(r'static final class (anim|attr) \{(.*?)\n\s*\}', open(f).read(), re.S):
        for m in re.finditer(r'int (\w+) = (-?(?:0x[0-9a-fA-F]+|\d+));', cm.group(2)):
            ids[(cm.group(1), m.group(1))] = int(m.group(2), 0) & 0xffffffff
for (t, n), v in sorted(ids.items()):
    print('%s:%s/%s = 0x%08x' % (sys.argv[2], t, n, v))
