#!/usr/bin/env python3
"""Makes the R classes and the resource APK with Debian's aapt, linked against Debian's framework-res.apk.

The app's resources (src/main/res, src/main/AndroidManifest.xml) are linked together with those of every
AAR in target/aars, so that each library's R class exists and its themes and attributes resolve.
framework-res.apk is Android 10's (API 29): what an AAR adds for a newer Android is left out of the copy
that aapt reads (folders qualified -v30 and up, attributes of the android: namespace that API 29 lacks).
Writes target/generated-sources/r (R.java of the app, and for each library package and each package in
build/r-packages.txt an R whose classes extend the app's), target/resources.ap_, and
com/android/tools/test_config.properties in target/test-classes for Robolectric.
"""
import glob, os, re, shutil, subprocess, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
VERSIONED = re.compile(r'-v(\d+)$')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+):', out))


DROPPED = set()  # (declare-styleable, android attribute) that API 29 lacks


def fix_xml(text, known, macros):
    def unknown(name):
        return name not in known
    for block in re.finditer(r'<declare-styleable\s+name="([^"]+)"(.*?)</declare-styleable>', text, re.S):
        for attr in re.findall(r'<attr\b[^>]*?name="android:(\w+)"', block.group(2)):
            if unknown(attr):
                DROPPED.add((block.group(1).replace('.', '_'), attr))
    # aapt2's forms that aapt reads otherwise: <id name=".."/>, and <macro> (its value stands in for @macro/..)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    # <item name="android:x"> ... </item> and <attr name="android:x" .../> for attributes API 29 lacks
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'<attr\s+name="android:(\w+)"[^>]*?(/>|>.*?</attr>)',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    # android:x="..." on elements
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    # an android: attribute is not given a format again; an id is named before its @+id
    text = re.sub(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)', r'\1\2', text)
    text = re.sub(r'(<attr\b[^>]*?name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<dimen\s+name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # an attribute named twice in one declare-styleable
    def dedupe(m):
        seen = set()
        def once(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'\s*<attr\b[^>]*?name="([^"]+)"[^>]*/>', once, m.group(0))
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)


def unpack_aars(target, known):
    aars = os.path.join(target, 'aars')
    out = os.path.join(target, 'aar-res')
    shutil.rmtree(out, ignore_errors=True)
    libs = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(out, name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            members = aar.namelist()
            if 'AndroidManifest.xml' not in members:
                continue
            package = re.search(r'package="([\w.]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
            res = [m for m in members if m.startswith('res/') and not m.endswith('/')]
            macros = {}
            for member in res:
                if member.endswith('.xml') and '/values' in member:
                    for m in re.finditer(r'<macro\s+name="([^"]+)">(.*?)</macro>', aar.read(member).decode('utf-8'), re.S):
                        macros[m.group(1)] = m.group(2).strip()
            for member in res:
                folder = member.split('/')[1]
                version = VERSIONED.search(folder)
                if version and int(version.group(1)) > 29:
                    continue
                path = os.path.join(dest, member)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = aar.read(member)
                if member.endswith('.xml'):
                    data = fix_xml(data.decode('utf-8'), known, macros).encode('utf-8')
                with open(path, 'wb') as f:
                    f.write(data)
        libs.append((package, os.path.join(dest, 'res')))
    return libs


def newer_attr_ids():
    """android: attribute ids of the Android that runs the app (Robolectric's android-all), by name."""
    jars = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))
    out = subprocess.run(['javap', '-constants', '-cp', sorted(jars)[-1], 'android.R$attr'],
                         capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (\d+);', out)}


def restore_dropped_attrs(app_r):
    """The library code reads Styleable_android_x for attributes newer than API 29 (androidx.core reads
    ColorStateListItem_android_lStar): each dropped one is put back in its styleable with its real id, in order."""
    ids = newer_attr_ids()
    text = open(app_r).read()
    names = set(re.findall(r'public static final int\[\] (\w+) = \{', text))

    def owner(field):
        return max((n for n in names if field.startswith(n + '_')), key=len, default=None)
    for styleable, attr in sorted(DROPPED):
        array = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % styleable, text)
        if not array or attr not in ids or ' %s_android_%s = ' % (styleable, attr) in text:
            continue
        old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', array.group(1))]
        new = sorted(old + [ids[attr]])

        def renumber(m):
            if owner(m.group(2)) != styleable:
                return m.group(0)
            return m.group(1) + str(new.index(old[int(m.group(3))])) + ';'
        text = re.sub(r'(public static final int (%s_\w+) = )(\d+);' % styleable, renumber, text)
        text = text.replace(array.group(0), 'public static final int %s_android_%s = %d;\n        '
                            'public static final int[] %s = {\n            %s\n        };' % (
                                styleable, attr, new.index(ids[attr]), styleable,
                                ', '.join('0x%08x' % v for v in new)), 1)
    open(app_r, 'w').write(text)


def write_package_rs(gen, app_package, packages):
    """Every other package's R names the app's ids through subclasses of the app's R classes
    (static fields are found through the superclass, by javac, kotlinc and the JVM alike)."""
    app_r = os.path.join(gen, *app_package.split('.'), 'R.java')
    restore_dropped_attrs(app_r)
    text = open(app_r).read().replace('public static final class ', 'public static class ')
    open(app_r, 'w').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    for package in packages:
        folder = os.path.join(gen, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, 'R.java'), 'w') as f:
            f.write(f'package {package};\n\npublic final class R {{\n')
            for kind in kinds:
                f.write(f'    public static class {kind} extends {app_package}.R.{kind} {{ }}\n')
            f.write('}\n')


def main(base, target):
    known = framework_attrs()
    libs = unpack_aars(target, known)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(base, 'src', 'main', 'res')
    app_package = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)
    packages = sorted({p for p, _ in libs if p != app_package})
    extra = os.path.join(base, 'build', 'r-packages.txt')
    if os.path.exists(extra):
        packages += sorted({l.strip() for l in open(extra) if l.strip() and not l.startswith('#')} - set(packages))
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    assets = os.path.join(os.path.dirname(app_res), 'assets')  # the app's assets (the fonts FontHelper loads)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for _, res in libs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode != 0:
        print(done.stdout[-20000:], done.stderr[-20000:])
        raise SystemExit('aapt failed')
    write_package_rs(gen, app_package, packages)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                f'android_custom_package={app_package}\n')
    print(f'resources: R for {app_package} and {len(packages)} more packages')
