#!/usr/bin/env python3
"""Finds the files that compile: builds, leaves out each file that has errors, and repeats until the
build passes. Writes the left-out list into README.md between its markers, each file with the names it
could not resolve (or its first error). Usage: python3 deps/closure.py [--fresh]
(--fresh starts from nothing left out; else from the README's list)."""
import collections, re, subprocess, sys

README = 'README.md'
BEGIN, END = '<!-- left-out:begin -->', '<!-- left-out:end -->'
ERR = re.compile(r'^\[ERROR\] (?:file://)?/\S*?/target/src-built/(\S+?\.(?:kt|java)):\[?(\d+)[,:](\d+)\]? (.*)$')


def current():
    s = open(README).read()
    body = s[s.index(BEGIN):s.index(END)]
    return dict(re.findall(r'^- `([^`]+)`: (.*)$', body, re.M))


def write(left):
    s = open(README).read()
    i, j = s.index(BEGIN) + len(BEGIN), s.index(END)
    lines = ''.join(f'- `{f}`: {why}\n' for f, why in sorted(left.items()))
    open(README, 'w').write(s[:i] + '\n' + lines + s[j:])


def reason(msgs):
    names = []
    for m in msgs:
        for pat in (r"Unresolved reference '([^']+)'", r'cannot find symbol.*?(?:class|variable|method) (\w+)',
                    r'package ([\w.]+) does not exist'):
            x = re.search(pat, m)
            if x and x.group(1) not in names:
                names.append(x.group(1))
    if names:
        more = f' and {len(names) - 6} more' if len(names) > 6 else ''
        return 'names that do not resolve in the build yet: ' + ', '.join(names[:6]) + more
    return 'does not compile yet: ' + msgs[0][:160].replace('`', "'")


def main():
    left = {} if '--fresh' in sys.argv else current()
    for rnd in range(1, 60):
        write(left)
        r = subprocess.run(['mvn', '-B', '-o', '-ntp', 'compile'], capture_output=True, text=True)
        errs, last = collections.defaultdict(list), None
        for line in r.stdout.splitlines():
            m = ERR.match(line)
            if m:
                last = m.group(1)
                errs[last].append(m.group(4))
            elif last and re.match(r'^\[ERROR\]\s+symbol:', line):
                errs[last].append('cannot find symbol ' + line.split('symbol:', 1)[1].strip())
        if r.returncode == 0:
            print(f'round {rnd}: builds, {len(left)} files left out')
            return
        if not errs:
            sys.exit(r.stdout[-3000:])
        for f, msgs in errs.items():
            left[f] = reason(msgs)
        print(f'round {rnd}: {len(errs)} more files left out, {len(left)} in all', flush=True)


if __name__ == '__main__':
    main()
