#!/usr/bin/env python3
"""Recomputes held-out.txt: compile, hold out every file with a compile error, repeat until the build passes.
Usage (from the project root): python3 tools/held-out.py [--empty]
  starts from held-out.txt (or from nothing with --empty, to take back every file that now compiles);
  the lines after `# kept out` always stay. The last build log is target/fixpoint.log."""
import re, subprocess, sys, os, shutil
args = sys.argv[1:]
# lines after '# kept out' name classes left out for good (README says why); they always stay
lines = [l.strip() for l in open('held-out.txt')] if os.path.exists('held-out.txt') else []
kept = lines[lines.index('# kept out') + 1:] if '# kept out' in lines else []
kept = [k for k in kept if k]
held = set() if '--empty' in args else set(l.strip() for l in open('held-out.txt') if l.strip())
held = {h for h in held if os.path.exists('src/main/java/' + h)} - set(kept) - {'# kept out'}
base = os.getcwd()
for it in range(40):
    open('held-out.txt', 'w').write(''.join(f + '\n' for f in sorted(held)) + ('# kept out\n' + ''.join(k + '\n' for k in kept) if kept else ''))
    # no stale app classes from an earlier round (they would let a dependent compile against a held-out file)
    for d in ('unnamed', 'vallalio', 'com/dornelia', 'com/dalveren', 'com/app', 'com/renbelia', 'com/ixtefen', 'com/dianping'):
        shutil.rmtree('target/classes/' + d, ignore_errors=True)
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    os.makedirs('target', exist_ok=True); open('target/fixpoint.log', 'w').write(log)
    files = set(m.group(1) for m in re.finditer(r'^\[ERROR\] ' + re.escape(base) + r'/target/src-build/(\S+?\.(?:kt|java))', log, re.M))
    new = files - held
    print('iter', it, 'rc', r.returncode, 'error files', len(files), 'new', len(new), flush=True)
    if r.returncode == 0: break
    if not new:
        print('build fails outside the held-out files:'); print(log[-4000:]); sys.exit(1)
    held |= new
print('held out:', len(held))
