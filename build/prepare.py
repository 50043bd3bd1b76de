#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), before Kotlin and javac.

0. AARs: each AAR that dependency:copy put in target/aar/files is unpacked into target/aar/<name>, and
   its classes.jar (with libs/*.jar) into target/classes (target/test-classes for androidx.test),
   where Kotlin, javac and the tests find them.
1. The build list: copies every source of src/main/java into target/build-src, except what
   build/excluded.txt names (a path under src/main/java, or a folder ending in '/').
2. Resources: each unpacked AAR's res/ is copied to target/lib-res with the rewrites that aapt 1
   needs (macros inlined, <id> as <item type="id">, no format on android: attrs in styleables,
   @id/ as @+id/ in layouts, percent dimens as fractions); then aapt links src/main/res with them
   into target/resources.ap_ and writes R.java for com.fenradex and every library package.
3. Robolectric's test_config.properties (manifest, resources APK, package).
"""
import os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(root, "target")
aar_dir = os.path.join(target, "aar")
java_src = os.path.join(root, "src", "main", "java")
build_src = os.path.join(target, "build-src")
gen_r = os.path.join(target, "generated-sources", "r")
lib_res = os.path.join(target, "lib-res")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
res_apk = os.path.join(target, "resources.ap_")


def excluded():
    files, dirs = set(), []
    with open(os.path.join(root, "build", "excluded.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if not line:
                continue
            if line.endswith("/"):
                dirs.append(line)
            else:
                files.add(line)
    return files, tuple(dirs)


def copy_sources():
    files, dirs = excluded()
    wanted = set()
    for d, _, names in os.walk(java_src):
        for n in names:
            if not n.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(d, n), java_src)
            if rel in files or rel.startswith(dirs):
                continue
            wanted.add(rel)
    for d, _, names in os.walk(build_src):
        for n in names:
            rel = os.path.relpath(os.path.join(d, n), build_src)
            if rel not in wanted:
                os.remove(os.path.join(d, n))
    for rel in wanted:
        src, dst = os.path.join(java_src, rel), os.path.join(build_src, rel)
        if os.path.exists(dst) and os.path.getmtime(dst) >= os.path.getmtime(src) and os.path.getsize(dst) == os.path.getsize(src):
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
    print(f"prepare: {len(wanted)} sources in the build")


def unpack_aars():
    """Unpacks new AARs, then clears target/classes of everything but their classes, so that no class of an
    earlier build (a source since left out, say) stays on the class path."""
    files = os.path.join(aar_dir, "files")
    listing = os.path.join(aar_dir, "unpacked", "classes.txt")
    listed = os.path.exists(listing)
    kept = set(open(listing).read().splitlines()) if listed else set()
    for n in sorted(os.listdir(files)):
        out = os.path.join(aar_dir, "unpacked", n[:-4])
        if listed and os.path.exists(os.path.join(out, ".done")):
            continue
        classes = os.path.join(target, "test-classes" if n.startswith(("monitor-", "espresso-")) else "classes")
        with zipfile.ZipFile(os.path.join(files, n)) as aar:
            aar.extractall(out)
        for d, _, names in os.walk(out):
            for j in names:
                if j.endswith(".jar") and (j == "classes.jar" or os.path.basename(d) == "libs"):
                    with zipfile.ZipFile(os.path.join(d, j)) as jar:
                        entries = [e for e in jar.namelist() if not e.startswith("META-INF/MANIFEST")]
                        jar.extractall(classes, entries)
                        kept.update(os.path.relpath(os.path.join(classes, e), target) for e in entries)
        open(os.path.join(out, ".done"), "w").close()
    with open(listing, "w") as f:
        f.write("\n".join(sorted(kept)))
    for classes in (os.path.join(target, "classes"), os.path.join(target, "test-classes")):
        for d, _, names in os.walk(classes):
            for n in names:
                if os.path.relpath(os.path.join(d, n), target) not in kept:
                    os.remove(os.path.join(d, n))


def libraries():
    """(package, res dir, name) of every unpacked AAR, in a stable order."""
    libs = []
    unpacked = os.path.join(aar_dir, "unpacked")
    for name in sorted(os.listdir(unpacked)):
        m = os.path.join(unpacked, name, "AndroidManifest.xml")
        if not os.path.exists(m):
            continue
        pkg = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read()).group(1)
        libs.append((pkg, os.path.join(unpacked, name, "res"), name))
    return libs


MACRO = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)


def rewrite_library_res(libs):
    stamp = os.path.join(lib_res, ".done")
    if os.path.exists(stamp):
        return
    shutil.rmtree(lib_res, ignore_errors=True)
    macros = {}
    for _, res, _ in libs:
        if not os.path.isdir(res):
            continue
        for d, _, names in os.walk(res):
            for n in names:
                if n.endswith(".xml") and os.path.basename(d).startswith("values"):
                    for k, v in MACRO.findall(open(os.path.join(d, n), encoding="utf-8").read()):
                        macros[k] = v.strip()
    for _, res, name in libs:
        if not os.path.isdir(res):
            continue
        out = os.path.join(lib_res, name)
        shutil.copytree(res, out)
        for d, _, names in os.walk(out):
            folder = os.path.basename(d)
            for n in names:
                if not n.endswith(".xml"):
                    continue
                p = os.path.join(d, n)
                text = original = open(p, encoding="utf-8").read()
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], MACRO.sub("", text))
                if folder.startswith("values"):
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                    text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
                if folder.startswith("layout"):
                    text = text.replace('="@id/', '="@+id/')
                if text != original:
                    open(p, "w", encoding="utf-8").write(text)
    open(stamp, "w").close()


def link_resources(libs):
    shutil.rmtree(gen_r, ignore_errors=True)
    os.makedirs(gen_r)
    app_res = os.path.join(root, "src", "main", "res")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", os.path.join(aar_dir, "android-all-14.jar"),
           "-J", gen_r, "-F", res_apk, "-S", app_res]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    packages = ["com.facebook"]  # the app reads com.facebook.R, whose AARs name sub-packages only
    for pkg, _, name in libs:
        d = os.path.join(lib_res, name)
        if os.path.isdir(d):
            cmd += ["-S", d]
        if pkg != "com.fenradex" and pkg not in packages:
            packages.append(pkg)
    cmd += ["--extra-packages", ":".join(packages)]
    if subprocess.run(cmd).returncode:
        sys.exit("prepare: aapt failed")


def test_config():
    d = os.path.join(target, "test-config", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={res_apk}\n"
                "android_custom_package=com.fenradex\n")


if __name__ == "__main__":
    unpack_aars()
    copy_sources()
    libs = libraries()
    rewrite_library_res(libs)
    link_resources(libs)
    test_config()
