#!/usr/bin/env bash
# The whole-tree compile: compiles every .kt and .java file under src/main/java and stubs/ (the
# not-yet-built list is ignored), Kotlin first, then javac, in a temporary folder, and prints the
# errors and the files that fail. It is safe to run while another build runs.
#   tools/compile-all.sh                 errors, then a summary of failing files
#   tools/compile-all.sh --update-list   rewrites not-yet-built.txt below its marker line: the files
#                                        that fail leave the build, round after round, until what is
#                                        left compiles (a file leaves
#                                        the list as soon as it compiles with the rest); the lines
#                                        above the marker (files that stay out for a stated reason)
#                                        are kept
# Needs the served libraries unpacked once: mvn -B -q -pl android-libs install
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
cd "$root"
work=$(mktemp -d /tmp/compile-all.XXXXXX)
trap 'rm -rf "$work"' EXIT
[ -f android-libs/target/android-libs-1.0.jar ] || mvn -B -q -pl android-libs install -DskipTests >&2
mvn -B -q -f app/pom.xml dependency:build-classpath -Dmdep.outputFile="$work/cp.txt" >&2
mvn -B -q -f tools/kotlinc/pom.xml dependency:build-classpath -Dmdep.outputFile="$work/kc.txt" >&2
ALL=1 bash tools/prepare-build.sh "$work/target" >&2
exec python3 - "$root" "$work" "$@" <<'PY'
import os, re, subprocess, sys
root, work, args = sys.argv[1], sys.argv[2], sys.argv[3:]
src = os.path.join(work, 'target', 'build-src')
gen = os.path.join(work, 'target', 'generated-sources', 'r')
cp = open(os.path.join(work, 'cp.txt')).read().strip()
kc = open(os.path.join(work, 'kc.txt')).read().strip()
compose = [p for p in kc.split(':') if 'compose-compiler-plugin' in p][0]
parcelize = [p for p in kc.split(':') if 'parcelize-compiler' in p][0]
files = [l.strip() for l in open(os.path.join(work, 'target', 'all-sources.txt')) if l.strip()]
gen_java = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
ERR = re.compile(r'^(?:e: )?(?:file://)?(/[^:\s]+\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error:)?\s*(.*)$')

def rel(p):
    p = os.path.realpath(p)
    return os.path.relpath(p, src) if p.startswith(os.path.realpath(src)) else p

def run(build, always_java=False):
    """Compiles the files in build; returns (log text, set of failing files)."""
    kt = [os.path.join(src, f) for f in build if f.endswith('.kt')]
    jv = [os.path.join(src, f) for f in build if f.endswith('.java')]
    kout = os.path.join(work, 'kout'); jout = os.path.join(work, 'jout')
    subprocess.run(['rm', '-rf', kout, jout]); os.makedirs(kout); os.makedirs(jout)
    log, bad = '', set()
    if kt:
        with open(os.path.join(work, 'kt.args'), 'w') as f:
            f.write('\n'.join(kt + jv + gen_java))
        r = subprocess.run(['java', '-Xmx6g', '-Xss8m', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                            '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17', '-Xjvm-default=all',
                            '-Xplugin=' + compose, '-Xplugin=' + parcelize, '-cp', cp, '-d', kout, '@' + os.path.join(work, 'kt.args')],
                           capture_output=True, text=True)
        for line in (r.stdout + r.stderr).splitlines():
            m = ERR.match(line)
            if m and (line.startswith('e: ') or 'error' in line):
                bad.add(rel(m.group(1))); log += 'e: ' + rel(m.group(1)) + ':' + m.group(2) + ': ' + m.group(3) + '\n'
            elif line.startswith('e: ') or line.startswith('error:'):
                log += line + '\n'
        if r.returncode != 0 and not bad:
            log += (r.stdout + r.stderr)[-5000:]
    if jv and (always_java or not bad):
        with open(os.path.join(work, 'java.args'), 'w') as f:
            f.write('\n'.join(jv + gen_java))
        r = subprocess.run(['javac', '-J-Xmx4g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                            '-implicit:none', '-d', jout, '-cp', cp + ':' + kout, '@' + os.path.join(work, 'java.args')],
                           capture_output=True, text=True)
        for line in (r.stdout + r.stderr).splitlines():
            m = ERR.match(line)
            if m and 'error' in line:
                bad.add(rel(m.group(1))); log += rel(m.group(1)) + ':' + m.group(2) + ': ' + m.group(3) + '\n'
    return log, bad

MARK = '# --- not yet built: tools/compile-all.sh --update-list rewrites the lines below ---'
lst = os.path.join(root, 'not-yet-built.txt')
text = open(lst).read().splitlines() if os.path.exists(lst) else []
fixed = text[:text.index(MARK)] if MARK in text else []
kept, dirs = set(), []
for l in fixed:
    l = l.split('#', 1)[0].strip()
    if l: (dirs.append(l) if l.endswith('/') else kept.add(l))
kept = {f for f in files if f in kept or any(f.startswith(d) for d in dirs)}

if '--update-list' in args:
    build = set(files) - kept; out = set(); n = 0
    while True:
        n += 1
        log, bad = run(sorted(build))
        bad &= build
        print(f'round {n}: {len(build)} files, {len(bad)} failing', file=sys.stderr, flush=True)
        if not bad:
            if log.strip(): print(log[-3000:], file=sys.stderr)
            break
        # Only the files that fail leave; those that name them fail in the next round if they must.
        build -= bad; out |= bad
    with open(lst, 'w') as f:
        for l in fixed + [MARK] + sorted(out): f.write(l + '\n')
    print(f'{len(build)} files build; {len(out)} listed in not-yet-built.txt')
else:
    log, bad = run(files, True)
    sys.stdout.write(log)
    print(f'\n== {len(bad)} of {len(files)} files fail ==')
    for b in sorted(bad): print('FAIL', b)
PY
