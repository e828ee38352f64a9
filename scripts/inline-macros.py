#!/usr/bin/env python3
"""aapt1 (and Debian's Android-10 aapt2) do not know <macro> (added with aapt2 in Android 12).
Material >= 1.7 ships ~350 of them. Substitute every @macro/NAME reference with the macro's
text (that is what aapt2 does at compile time) and delete the <macro> definitions.
usage: inline-macros.py RES_DIR [RES_DIR...]   (rewrites files in place; only unpacked AAR copies)"""
import re, sys, pathlib

DEF = re.compile(r'[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)</macro>[ \t]*\n?', re.S)
REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')

files = [p for d in sys.argv[1:] for p in pathlib.Path(d).rglob('*.xml')]
macros = {}
for p in files:
    if p.parent.name.startswith('values'):
        for name, val in DEF.findall(p.read_text(encoding='utf-8')):
            macros[name] = val.strip()

def expand(val, depth=0):
    if depth > 20:
        raise SystemExit('macro recursion too deep: ' + val)
    return REF.sub(lambda m: expand(macros[m.group(1)], depth + 1), val)

changed = 0
for p in files:
    t = p.read_text(encoding='utf-8')
    n = DEF.sub('', t) if p.parent.name.startswith('values') else t
    n = REF.sub(lambda m: expand(macros[m.group(1)]), n)
    if n != t:
        p.write_text(n, encoding='utf-8'); changed += 1
print(f'inline-macros: {len(macros)} macros, {changed} files rewritten')
