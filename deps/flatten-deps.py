#!/usr/bin/env python3
"""Flatten the dependency graph of deps/seed-pom.xml into an explicit list for pom.xml.

Why: POMs that Gradle publishes for Android/KMP libraries name AARs without <type>aar</type>
(e.g. ui-android -> runtime-android as a jar) and pin exact ranges ([1.9.0]); Maven then asks for
jars that do not exist. Here every library of the seed's resolved graph is listed once, at the
highest version seen, with its real type (aar when the registry has an .aar), and with all
transitive dependencies excluded, so Maven resolves exactly this list.

Usage: python3 deps/flatten-deps.py           (rewrites the block between the markers in pom.xml)
"""
import os, re, subprocess, sys

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
BEGIN, END = '<!-- BEGIN flattened dependencies (deps/flatten-deps.py) -->', '<!-- END flattened dependencies -->'


def mvn(*args):
    return subprocess.run(['mvn', '-B', '-q', *args], cwd=ROOT, capture_output=True, text=True)


def vkey(v):
    out = []
    for part in re.split(r'[.\-]', v):
        out.append((0, int(part), '') if part.isdigit() else (-1, 0, part))
    return out


def gav_dir(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v)


def has_file(g, a, v, ext):
    return os.path.isfile(os.path.join(gav_dir(g, a, v), f'{a}-{v}.{ext}'))


def fetch(g, a, v, ext):
    r = mvn('org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get',
            f'-Dartifact={g}:{a}:{v}:{ext}', '-Dtransitive=false')
    return r.returncode == 0 and has_file(g, a, v, ext)


def main():
    tree = os.path.join(HERE, 'tree.txt')
    r = mvn('-f', 'deps/seed-pom.xml', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', f'-DoutputFile={tree}')
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    nodes = []
    for line in open(tree).read().splitlines()[1:]:
        m = re.search(r'([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(\w+)', line)
        if m:
            nodes.append(m.groups())
    best, scopes = {}, {}
    for g, a, t, v, s in nodes:
        k = (g, a)
        if k not in best or vkey(v) > vkey(best[k]):
            best[k] = v
        scopes.setdefault(k, set()).add(s)
    names = set(best)
    rows, skipped, missing = [], [], []
    for (g, a), v in sorted(best.items()):
        # KMP root modules (metadata only) are skipped when their -android / -jvm variant is present
        if (g, a + '-android') in names or (g, a + '-jvm') in names:
            skipped.append(f'{g}:{a}:{v}')
            continue
        if has_file(g, a, v, 'aar') or fetch(g, a, v, 'aar'):
            t = 'aar'
        elif has_file(g, a, v, 'jar') or fetch(g, a, v, 'jar'):
            t = 'jar'
        else:
            missing.append(f'{g}:{a}:{v}')
            continue
        scope = next((x for x in ('provided', 'test') if scopes[(g, a)] == {x}), None)
        rows.append((g, a, v, t, scope))
    ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
    out = [BEGIN]
    for g, a, v, t, scope in rows:
        extra = (f'<type>{t}</type>' if t != 'jar' else '') + (f'<scope>{scope}</scope>' if scope else '')
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{extra}{ex}</dependency>')
    out.append(f'    <!-- KMP roots left out (their -android/-jvm variant is listed): {" ".join(skipped)} -->')
    if missing:
        out.append(f'    <!-- not served here: {" ".join(missing)} -->')
    out.append('    ' + END)
    pom = os.path.join(ROOT, 'pom.xml')
    s = open(pom).read()
    i, j = s.index(BEGIN), s.index(END) + len(END)
    open(pom, 'w').write(s[:i] + '\n'.join(out) + s[j:])
    print(f'{len(rows)} dependencies ({sum(1 for r in rows if r[3] == "aar")} AARs), '
          f'{len(skipped)} KMP roots skipped, missing: {missing or "none"}')


if __name__ == '__main__':
    main()
