#!/usr/bin/env python3
"""Readies what the compilers and Robolectric need, before Maven compiles.

1. target/included-sources: src/main/java less what excluded-sources.txt lists (hard links).
2. The classes of every AAR that Maven copied to target/aars go into target/classes (the test-only
   ones, androidx.test.*, into target/test-classes): Maven puts no AAR on a class path.
3. build/resources.py makes the R classes and the resource APK with aapt.
Usage: prepare.py BASEDIR TARGETDIR
"""
import os, shutil, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src', 'main', 'java')


def excluded_entries():
    path = os.path.join(base, 'excluded-sources.txt')
    if not os.path.exists(path):
        return set(), ()
    files, folders = set(), []
    for line in open(path, encoding='utf-8'):
        line = line.strip()
        if not line or line.startswith('#'):
            continue
        (folders.append(line) if line.endswith('/') else files.add(line))
    return files, tuple(folders)


def mirror_sources():
    out = os.path.join(target, 'included-sources')
    shutil.rmtree(out, ignore_errors=True)
    files, folders = excluded_entries()
    count = 0
    for root, _, names in os.walk(src):
        for name in names:
            if not name.endswith(('.java', '.kt')):
                continue
            rel = os.path.relpath(os.path.join(root, name), src).replace(os.sep, '/')
            if rel in files or rel.startswith(folders):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.link(os.path.join(root, name), dest)
            count += 1
    print(f'prepare: {count} source files in the build')


def unpack_aar_classes():
    aars = os.path.join(target, 'aars')
    stamp = os.path.join(target, 'aar-classes.stamp')
    names = sorted(n for n in os.listdir(aars) if n.endswith('.aar')) if os.path.isdir(aars) else []
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(names):
        return
    for name in names:
        dest = os.path.join(target, 'test-classes' if name.startswith('androidx.test.') else 'classes')
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with aar.open(entry) as data, zipfile.ZipFile(data) as jar:
                        for member in jar.namelist():
                            upper = member.upper()
                            if member.endswith('/') or upper == 'META-INF/MANIFEST.MF' or upper.endswith(('.SF', '.RSA', '.DSA')):
                                continue
                            jar.extract(member, dest)
    with open(stamp, 'w') as f:
        f.write('\n'.join(names))
    print(f'prepare: classes of {len(names)} AARs unpacked')


mirror_sources()
unpack_aar_classes()
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import resources
resources.main(base, target)
