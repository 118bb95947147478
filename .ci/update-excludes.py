#!/usr/bin/env python3
"""Rewrites the compiler <excludes> of pom.xml so that the build holds every main source that
compiles with the others (a closed set: javac runs without a source path and files with errors
drop out until none is left), and leaves the rest out, folder by folder where a folder has no
file in the build. Run from the checkout's top after `mvn generate-sources`."""
import os, re, subprocess, tempfile
BASE = 'src/main/java/'
cp = tempfile.mktemp()
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp,
                '-Dmdep.includeScope=compile'], check=True, stdout=subprocess.DEVNULL)
files = set()
for root in ('src/main/java', 'stubs', 'target/generated-sources/r'):
    for d, _, fs in os.walk(root):
        files.update(os.path.join(d, f) for f in fs if f.endswith('.java') and not re.search(r'\.\d+\.java$', f))
cur = set(files)
while True:
    out = tempfile.mkdtemp()
    lst = tempfile.mktemp()
    open(lst, 'w').write('\n'.join(sorted(cur)))
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-proc:none', '-implicit:none',
                        '-sourcepath', '/nonexistent', '-Xmaxerrs', '100000', '-cp', open(cp).read().strip(),
                        '-d', out, '@' + lst], capture_output=True, text=True)
    bad = set(re.findall(r'^(\S+\.java):\d+: error', r.stdout + r.stderr, re.M))
    if not bad:
        break
    cur -= bad
main = sorted(f[len(BASE):] for f in files if f.startswith(BASE))
inc = {f[len(BASE):] for f in cur if f.startswith(BASE)}
# a folder (with all below it) goes out whole when none of its files is in
def folders(f):
    parts = f.split('/')[:-1]
    return ['/'.join(parts[:i]) for i in range(1, len(parts) + 1)]
out_dirs = set()
for f in main:
    for d in folders(f):
        if not any(g.startswith(d + '/') for g in inc):
            out_dirs.add(d)
            break
lines = []
for d in sorted(out_dirs):
    if not any(d.startswith(o + '/') for o in out_dirs):
        lines.append(d + '/**')
for f in main:
    if f not in inc and not any(f.startswith(d + '/') for d in out_dirs):
        lines.append(f)
lines += sorted(f[len('stubs/'):] for f in files - cur if f.startswith('stubs/'))
pom = open('pom.xml', encoding='utf-8').read()
block = ''.join('            <exclude>%s</exclude>\n' % l for l in lines)
pom = re.sub(r'(<!-- EXCLUDES[^>]*-->\n)(\s*<exclude>.*?</exclude>\n)*', lambda m: m.group(1) + block, pom, flags=re.S)
open('pom.xml', 'w', encoding='utf-8').write(pom)
print('%d of %d main sources in the build; %d exclude lines' % (len(inc), len(main), len(lines)))
