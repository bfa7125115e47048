#!/usr/bin/env python3
"""Makes the R classes and the resource APK with Debian's aapt, linked against Debian's framework-res.apk.

The app's resources (src/main/res, src/main/AndroidManifest.xml) are linked together with those of every
AAR in target/aars, so that each library's R class exists and its themes and attributes resolve.
framework-res.apk is Android 10's (API 29): what an AAR adds for a newer Android is left out of the copy
that aapt reads (folders qualified -v30 and up, attributes of the android: namespace that API 29 lacks).
Writes target/generated-sources/r (R.java of the app and each library package), target/resources.ap_, and
com/android/tools/test_config.properties in target/test-classes for Robolectric.
"""
import os, re, shutil, subprocess, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
VERSIONED = re.compile(r'-v(\d+)$')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+):', out))


def fix_xml(text, known, macros):
    def unknown(name):
        return name not in known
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


def unpack_aars(target, known, symbols):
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
            if 'R.txt' in members:
                symbols.setdefault(package, set()).update(
                    tuple(l.split()[1:3]) for l in aar.read('R.txt').decode().splitlines() if len(l.split()) > 2)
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


def trim_r(path, package, names):
    """A library's R keeps only what its R.txt lists (its resources and its dependencies'), with the
    table's numbers: aapt writes the whole table into every package, which is more than javac's heap holds."""
    if not os.path.exists(path):
        return
    text = open(path).read()
    out = [f'package {package};\n\npublic final class R {{\n']
    for block in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        kind = block.group(1)
        body = re.sub(r'/\*.*?\*/', '', block.group(2), flags=re.S)
        fields = [m.group(0) for m in re.finditer(r'public static final int(?:\[\])? (\w+)\s*=.*?;', body, re.S)
                  if (kind, re.match(r'public static final int(?:\[\])? (\w+)', m.group(0)).group(1)) in names]
        if fields:
            out.append(f'    public static final class {kind} {{\n' + ''.join(f'        {f}\n' for f in fields) + '    }\n')
    out.append('}\n')
    with open(path, 'w') as f:
        f.write(''.join(out))


def main(base, target):
    known = framework_attrs()
    symbols = {}
    libs = unpack_aars(target, known, symbols)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    app_res = os.path.join(base, 'src', 'main', 'res')
    app_package = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)
    packages = sorted({p for p, _ in libs if p != app_package})
    extra = os.path.join(base, 'build', 'r-packages.txt')
    extra_packages = []
    if os.path.exists(extra):
        extra_packages = sorted({l.strip() for l in open(extra) if l.strip() and not l.startswith('#')} - set(packages))
        packages += extra_packages
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(packages)]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for _, res in libs:
        if os.path.isdir(res):
            cmd += ['-S', res]
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode != 0:
        print(done.stdout[-20000:], done.stderr[-20000:])
        raise SystemExit('aapt failed')
    for package, names in symbols.items():
        if package != app_package and package not in packages[len(packages) - len(extra_packages):]:
            trim_r(os.path.join(gen, *package.split('.'), 'R.java'), package, names)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                f'android_custom_package={app_package}\n')
    print(f'resources: R for {app_package} and {len(packages)} more packages')
