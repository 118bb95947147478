#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml: every resource that src/main/res defines
gets the number the id tables (AppResourceIds, SubmitClickListener) give it; a name no table
holds gets the next free number of its type. Layouts' @+id/ become @id/ (ids live in ids.xml).
Run from the checkout's top after adding or renaming resources."""
import os, re, glob
from xml.etree import ElementTree as ET
TYPES = {1: 'attr', 2: 'drawable', 3: 'layout', 4: 'anim', 5: 'raw', 6: 'id', 7: 'color', 8: 'dimen',
         9: 'string', 10: 'array', 11: 'style', 12: 'menu'}
src = 'src/main/java/com/solvino/koudaifenqi/'
table = {}
for f in ('AppResourceIds.java', 'SubmitClickListener.java'):
    for name, val in re.findall(r'(?:public|static|final)(?: +(?:public|static|final))* +int +(\w+) *= *(0x[0-9a-fA-F]+|\d+) *;', open(src + f).read()):
        v = int(val, 0)
        if v >> 24 != 0x7f: continue
        table.setdefault((TYPES[(v >> 16) & 0xff], name), v)
res = 'src/main/res/'
defined = set()
ids = set()
for d in os.listdir(res):
    kind = d.split('-')[0]
    for f in glob.glob(res + d + '/*'):
        base = os.path.basename(f).split('.')[0]
        if kind in ('drawable', 'mipmap', 'layout', 'anim', 'raw', 'color', 'menu', 'xml'):
            defined.add((kind, base))
        if f.endswith('.xml') and kind != 'values':
            text = open(f, encoding='utf-8').read()
            ids.update(re.findall(r'@\+?id/(\w+)', text))
            if '@+id/' in text:
                open(f, 'w', encoding='utf-8').write(text.replace('@+id/', '@id/'))
        if kind == 'values' and f.endswith('.xml') and not f.endswith(('public.xml', 'ids.xml')):
            for el in ET.parse(f).getroot().iter():
                t, n = el.tag, el.get('name')
                if not n: continue
                if t in ('string', 'color', 'dimen', 'style', 'attr', 'bool', 'integer'):
                    defined.add((t, n))
                elif t in ('array', 'string-array', 'integer-array'):
                    defined.add(('array', n))
                elif t == 'item' and el.get('type'):
                    if el.get('type') == 'id': ids.add(n)
                    else: defined.add((el.get('type'), n))
if os.path.exists(res + 'values/ids.xml'):
    ids.update(el.get('name') for el in ET.parse(res + 'values/ids.xml').getroot())
defined.update(('id', i) for i in ids)
os.makedirs(res + 'values', exist_ok=True)
with open(res + 'values/ids.xml', 'w', encoding='utf-8') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(ids): o.write('    <item type="id" name="%s"/>\n' % i)
    o.write('</resources>\n')
used = {}
for (t, n), v in table.items(): used.setdefault(t, set()).add(v)
tcode = {v: k for k, v in TYPES.items()}
out = []
for t, n in sorted(defined):
    v = table.get((t, n.replace('.', '_')))
    if v is None:
        code = tcode.get(t)
        if code is None: continue
        taken = used.setdefault(t, set())
        v = max(taken) + 1 if taken else 0x7f000000 | code << 16
        taken.add(v)
    out.append('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
with open(res + 'values/public.xml', 'w', encoding='utf-8') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(out) + '</resources>\n')
