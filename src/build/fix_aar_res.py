#!/usr/bin/env python3
"""Copies each AAR's res into OUT/NNN, rewritten into forms that Debian's aapt (v1) reads:
<id> tags, <macro> resources, percent dimens, forward @id refs, format= on android: attrs.
Prints the package name of every AAR (they need an R class). Args: AARDIR XDIR OUT"""
import os, re, shutil, sys
aars, xdir, out = sys.argv[1:4]
names = sorted(os.path.basename(a)[:-4] for a in os.listdir(aars) if a.endswith('.aar'))
shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
macros = {}
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for n in names:
    for root, _, files in os.walk(os.path.join(xdir, n, 'res')):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for m in MACRO.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
def inline(s):
    for _ in range(10):
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        if t == s: break
        s = t
    return s
for i, n in enumerate(names):
    man = os.path.join(xdir, n, 'AndroidManifest.xml')
    if os.path.exists(man):
        m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
        if m: print(m.group(1))
    res = os.path.join(xdir, n, 'res')
    if not os.path.isdir(res): continue
    dst = os.path.join(out, '%03d' % i); ids = set()
    for root, _, files in os.walk(res):
        rel = os.path.relpath(root, res); os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            src, tgt = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copy(src, tgt); continue
            s = open(src, encoding='utf-8').read()
            if rel.startswith('values'):
                s = MACRO.sub('', s)
                s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                s = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', s)
                s = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
                s = re.sub(r'<overlayable.*?</overlayable>', '', s, flags=re.S)
            else:
                ids.update(re.findall(r'@\+id/([\w.]+)', s))
            open(tgt, 'w', encoding='utf-8').write(inline(s))
    if ids:
        os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
        with open(os.path.join(dst, 'values', 'aapt1_ids.xml'), 'w') as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            f.writelines('  <item type="id" name="%s"/>\n' % x for x in sorted(ids))
            f.write('</resources>\n')
