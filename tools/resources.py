#!/usr/bin/env python3
"""Links the app's resources with Debian's aapt (v1) into the resources file that Robolectric loads.

Usage: python3 tools/resources.py BUILD_DIR [skip] (run by the build in generate-sources;
"skip", from -Dres.skip=skip, only unpacks the AARs: for compiling code while res/ is unfinished).
- Each AAR copied to BUILD_DIR/aar-files is unpacked to BUILD_DIR/aars, and its classes.jar into
  BUILD_DIR/classes, which puts the libraries' classes on the compile and test class paths.
- The AARs give their res/; attributes and resource folders that the
  API 29 framework-res of Debian's aapt does not know are left out of the copy that is linked.
- The ids of the committed R classes (com.welvalin.R, com.telranex.lib3.R, com.telranex.lib3.styling.R) are pinned as public ids
  for every resource that res/ defines, so the linked ids are the numbers the code was built with;
  attrs, which aapt v1 can't pin, get theirs after linking from tools/arsc_attrs.py.
- The libraries' R classes are written to BUILD_DIR/generated-sources/r; aapt's copies of the
  committed R classes are dropped.
- aapt v1 has no navigation type: the graphs are linked as the type "transition" (which nothing
  else uses) and that type is then renamed "navigation" in the linked table.
- BUILD_DIR/classes/com/android/tools/test_config.properties tells Robolectric where the result is.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

import arsc_attrs

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
COMMITTED_R = ['src/main/java/com/welvalin/R.java', 'src/main/java/com/telranex/lib3/R.java',
               'src/main/java/com/telranex/lib3/styling/R.java']
EXTRA_PACKAGES = []
# Framework attributes newer than API 29 (with their android.R.attr ids), used by the libraries' resources.
NEWER_ATTRS = {'lStar': 0x01010647, 'windowSplashScreenBackground': 0x0101066c,
               'windowSplashScreenAnimatedIcon': 0x0101066d, 'windowSplashScreenAnimationDuration': 0x0101066e,
               'windowSplashScreenIconBackgroundColor': 0x01010670, 'windowSplashScreenBrandingImage': 0x0101066f,
               'preferKeepClear': 0x0101065d}
FILE_TYPES = {'layout', 'drawable', 'mipmap', 'menu', 'navigation', 'xml', 'raw', 'font', 'anim',
              'animator', 'color', 'interpolator', 'transition'}
VALUE_TAGS = {'string': 'string', 'plurals': 'plurals', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'attr': 'attr', 'bool': 'bool', 'integer': 'integer', 'drawable': 'drawable',
              'fraction': 'fraction'}


def api_level(folder):
    m = re.search(r'-v(\d+)(-|$)', folder)
    return int(m.group(1)) if m else 0


def for_aapt1(text):
    """Rewrites aapt2-only forms of a values file into aapt v1's."""
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    # aapt v1 takes no fraction in a dimen: the one such corner size becomes its share of a 56dp FAB.
    text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>', '<dimen name="m3_fab_corner_size">16.8dp</dimen>')

    def dedupe(match):
        seen, out = set(), []
        for line in match.group(0).split('\n'):
            m = re.match(r'\s*<attr (?:format="[^"]*" )?name="([^"]+)"\s*/>\s*$', line)
            if m and m.group(1) in seen:
                continue
            if m:
                seen.add(m.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


def library_macros(build):
    macros = {}
    for path in glob.glob(os.path.join(build, 'aars', '*', 'res', 'values*', '*.xml')):
        with open(path, encoding='utf-8') as fh:
            macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', fh.read(), flags=re.S))
    return macros


def restore_newer_attrs(r_dir, stripped):
    """Puts the attributes left out for aapt back at the end of the libraries' styleables, with their
    index fields (ColorStateListItem_android_lStar, ...); arsc_attrs then sorts the arrays."""
    for path in glob.glob(os.path.join(r_dir, '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        for styleable, names in stripped.items():
            def add(m):
                ids = m.group(2).rstrip().rstrip(',')
                size = len(re.findall(r'0x[0-9a-f]+', ids))
                fields = ''.join('        public static final int %s_android_%s = %d;\n' % (styleable, n, size + k)
                                 for k, n in enumerate(names))
                return '%s{%s, %s };\n%s' % (m.group(1), ids, ', '.join('0x%08x' % NEWER_ATTRS[n] for n in names), fields)
            text = re.sub(r'(public static final int\[\] %s = )\{([^}]*)\};\n' % styleable, add, text)
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(text)


def copy_library_res(src, dst, macros, stripped):
    newer = re.compile(r'android:(%s)\b' % '|'.join(NEWER_ATTRS))
    for folder in os.listdir(src):
        if api_level(folder) > 29:
            continue
        for path in glob.glob(os.path.join(src, folder, '*')):
            target = os.path.join(dst, folder, os.path.basename(path))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if path.endswith('.xml'):
                with open(path, encoding='utf-8') as fh:
                    text = fh.read()
                if newer.search(text):
                    for name, body in re.findall(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, flags=re.S):
                        found = re.findall(r'<attr name="android:(%s)"\s*/>' % '|'.join(NEWER_ATTRS), body)
                        if found:
                            stripped[name] = sorted(set(stripped.get(name, []) + found))
                    text = re.sub(r'<item name="android:(%s)"[^>]*>.*?</item>' % '|'.join(NEWER_ATTRS), '', text, flags=re.S)
                    text = re.sub(r'<attr name="android:(%s)"\s*/>' % '|'.join(NEWER_ATTRS), '', text)
                    text = re.sub(r'\s(android):(%s)="[^"]*"' % '|'.join(NEWER_ATTRS), '', text)
                for _ in range(3):
                    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                if folder.startswith('values'):
                    text = for_aapt1(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                with open(target, 'w', encoding='utf-8') as fh:
                    fh.write(text)
            else:
                shutil.copyfile(path, target)


def committed_ids():
    ids = {}
    for rel in COMMITTED_R:
        kind = None
        with open(os.path.join(ROOT, rel), encoding='utf-8') as fh:
            for line in fh:
                m = re.search(r'class (\w+)', line)
                if m:
                    kind = m.group(1)
                m = re.search(r'public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
                if m and kind != 'styleable':
                    ids.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return ids


def defined_resources(res):
    """(type, R field name) -> resource name, for every resource that res/ defines."""
    found = {}
    for path in glob.glob(os.path.join(res, '*', '*')):
        folder = os.path.basename(os.path.dirname(path))
        kind = folder.split('-')[0]
        name = os.path.basename(path).split('.')[0]
        if kind in FILE_TYPES:
            found[(kind, name)] = name
        if kind == 'transition':
            found[('navigation', name)] = name
        if not path.endswith('.xml'):
            continue
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        for ident in re.findall(r'@\+id/([\w.]+)', text):
            found[('id', ident.replace('.', '_'))] = ident
        if kind != 'values':
            continue
        for el in ET.fromstring(text.encode('utf-8')).iter():
            name = el.get('name')
            if not name or name.startswith('android:'):
                continue
            tag = el.tag if el.tag != 'item' else el.get('type')
            if el.tag == 'attr' and el.get('format') is None and not len(el):
                continue
            if tag == 'id' or tag in VALUE_TAGS:
                found[(VALUE_TAGS.get(tag, tag), name.replace('.', '_'))] = name
    return found


def stage_navigation(res_dir):
    """Moves res/navigation to res/transition and points every @navigation/ reference there."""
    nav = os.path.join(res_dir, 'navigation')
    if os.path.isdir(nav):
        os.rename(nav, os.path.join(res_dir, 'transition'))
    for path in glob.glob(os.path.join(res_dir, '*', '*.xml')):
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        if '@navigation/' in text:
            with open(path, 'w', encoding='utf-8') as fh:
                fh.write(text.replace('@navigation/', '@transition/'))


def rename_navigation_type(apk):
    """Renames the type "transition" to "navigation" in the linked table (same length, in place)."""
    with zipfile.ZipFile(apk) as zf:
        entries = [(info, zf.read(info.filename)) for info in zf.infolist()]
    with zipfile.ZipFile(apk + '.tmp', 'w') as zf:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                # A string pool entry: its length (UTF-16: one 16-bit count; UTF-8: two 8-bit counts), then the text.
                data = data.replace(b'\x0a\x00' + 'transition'.encode('utf-16-le'),
                                    b'\x0a\x00' + 'navigation'.encode('utf-16-le'), 1)
                data = data.replace(b'\x0a\x0atransition', b'\x0a\x0anavigation', 1)
            zf.writestr(info, data)
    os.replace(apk + '.tmp', apk)


def write_public(res_dir, ids, defined):
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    ids_xml = list(lines)
    for (kind, field), value in sorted(ids.items(), key=lambda e: e[1]):
        if kind == 'attr' or value >> 16 == 0x7f01:
            continue  # aapt v1 wants attr as the first type: attr and anim (type 1) ids are set after linking
        name = defined.get((kind, field))
        if name is not None:
            lines.append('  <public type="%s" name="%s" id="0x%08x"/>'
                         % ('transition' if kind == 'navigation' else kind, name, value))
            if kind == 'id':  # ids that layouts define with @+id are declared in values too
                ids_xml.append('  <item type="id" name="%s"/>' % name)
    lines.append('</resources>')
    ids_xml.append('</resources>')
    with open(os.path.join(res_dir, 'values', 'pinned_ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(ids_xml) + '\n')
    os.makedirs(os.path.join(res_dir, 'values'), exist_ok=True)
    with open(os.path.join(res_dir, 'values', 'public.xml'), 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(lines) + '\n')


def unpack_aars(build):
    classes = os.path.join(build, 'classes')
    for aar in sorted(glob.glob(os.path.join(build, 'aar-files', '*.aar'))):
        name = os.path.basename(aar)[:-len('.aar')]
        target = os.path.join(build, 'aars', name)
        stamp = os.path.join(target, '.unpacked')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        shutil.rmtree(target, ignore_errors=True)
        with zipfile.ZipFile(aar) as zf:
            zf.extractall(target)
        jar = os.path.join(target, 'classes.jar')
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as zf:
                zf.extractall(classes, [n for n in zf.namelist() if not n.startswith('META-INF/')
                                        or n.endswith('.kotlin_module') or n.startswith('META-INF/services/')])
        open(stamp, 'w').close()


def main():
    build = os.path.abspath(sys.argv[1])
    unpack_aars(build)
    if sys.argv[2:] == ['skip']:
        return
    work = os.path.join(build, 'aapt')
    shutil.rmtree(work, ignore_errors=True)
    app_res = os.path.join(work, 'app-res')
    src_res = os.path.join(ROOT, 'src/main/res')
    if os.path.isdir(src_res):
        shutil.copytree(src_res, app_res)
    else:
        os.makedirs(app_res)
    stage_navigation(app_res)
    write_public(app_res, committed_ids(), defined_resources(app_res))

    res_args, packages, macros, stripped = ['-S', app_res], list(EXTRA_PACKAGES), library_macros(build), {}
    for aar in sorted(glob.glob(os.path.join(build, 'aars', '*'))):
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if not os.path.isfile(manifest):
            continue
        with open(manifest, encoding='utf-8') as fh:
            package = re.search(r'package="([\w.]+)"', fh.read()).group(1)
        if os.path.isdir(os.path.join(aar, 'res')) and os.listdir(os.path.join(aar, 'res')):
            lib_res = os.path.join(work, 'lib-res', os.path.basename(aar))
            copy_library_res(os.path.join(aar, 'res'), lib_res, macros, stripped)
            res_args += ['-S', lib_res]
            if package not in packages and package not in ('com.welvalin', 'com.telranex.lib3', 'com.telranex.lib3.styling'):
                packages.append(package)

    r_dir = os.path.join(build, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(build, 'resources.ap_')
    assets = os.path.join(ROOT, 'src/main/assets')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', apk, '-J', r_dir, '-m', '--extra-packages', ':'.join(packages)] + res_args
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    rename_navigation_type(apk)
    restore_newer_attrs(r_dir, stripped)
    for rel in COMMITTED_R:
        path = os.path.join(r_dir, rel.split('src/main/java/')[1])
        if os.path.exists(path):
            os.remove(path)
    arsc_attrs.remap_apk(apk, r_dir, [os.path.join(ROOT, rel) for rel in COMMITTED_R])

    config = os.path.join(build, 'classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as fh:
        fh.write('android_resource_apk=%s\n' % apk)
        fh.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        fh.write('android_merged_assets=%s\n' % assets)
        fh.write('android_custom_package=com.welvalin\n')


if __name__ == '__main__':
    main()
