#!/usr/bin/env python3
"""Builds a small extra 'android' package holding the framework attrs and colours (API 31+) that the
library res uses and Debian's framework-res.apk (API 29) lacks, with their real ids from android-all.
Args: AARRES APPRES ANDROID_ALL OUTDIR FRAMEWORK_APK"""
import os, re, subprocess, sys
aarres, appres, alljar, out, fw = sys.argv[1:6]
have = set()
for l in subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout.splitlines():
    m = re.search(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\w+)', l)
    if m: have.add((m.group(1), m.group(2)))
used = set()
for d in (aarres, appres):
    for root, _, files in os.walk(d):
        for f in files:
            if not f.endswith('.xml'): continue
            s = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
            used.update(re.findall(r'@android:(\w+)/(\w+)', s))
            used.update(('attr', a) for a in re.findall(r'\bandroid:(\w+)\s*=', s))
            used.update(('attr', a) for a in re.findall(r'name="android:(\w+)"', s))
            used.update(('attr', a) for a in re.findall(r'\?android:attr/(\w+)', s))
missing = sorted(x for x in used - have if x[0] in ('attr', 'color', 'dimen', 'string', 'style', 'drawable', 'id'))
ids = {}
for t in sorted({t for t, _ in missing}):
    r = subprocess.run(['javap', '-constants', '-cp', alljar, 'android.R$' + t], capture_output=True, text=True).stdout
    for m in re.finditer(r'public static final int (\w+) = (-?\d+);', r):
        ids[(t, m.group(1))] = int(m.group(2)) & 0xffffffff
os.makedirs(os.path.join(out, 'res', 'values'), exist_ok=True)
FLOAT = {'lStar'}
vals, pubs = [], []
for t, n in missing:
    if (t, n) not in ids: continue
    pubs.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, n, ids[(t, n)]))
    if t == 'attr':
        vals.append('<attr name="%s" format="%s"/>' % (n, 'float' if n in FLOAT else 'reference|string|integer|boolean|color|float|dimension|fraction'))
    elif t == 'color': vals.append('<color name="%s">#ff808080</color>' % n)
    elif t == 'dimen': vals.append('<dimen name="%s">0dp</dimen>' % n)
    elif t == 'string': vals.append('<string name="%s">%s</string>' % (n, n))
    elif t == 'style': vals.append('<style name="%s"/>' % n)
    elif t == 'id': vals.append('<item type="id" name="%s"/>' % n)
    elif t == 'drawable': vals.append('<drawable name="%s">#00000000</drawable>' % n)
with open(os.path.join(out, 'res', 'values', 'values.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(vals) + '\n</resources>\n')
with open(os.path.join(out, 'res', 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(pubs) + '\n</resources>\n')
with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'), '-S', os.path.join(out, 'res'),
                '-F', os.path.join(out, 'android-extra.apk')], check=True)
