#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/, links the app's resources with theirs through
Debian's aapt v1 and writes R.java for the app and each library, plus Robolectric's test config."""
import glob
import os
import re
import subprocess
import zipfile

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, "target")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
gen = os.path.join(target, "generated-sources/r")
apk = os.path.join(target, "resources.ap_")


def unpack(folder, classes):
    """Extracts each AAR of folder, and its jars' classes into classes; returns the extracted dirs."""
    dirs = []
    for name in sorted(os.listdir(folder)):
        out = os.path.join(target, "aar-x", name[:-4])
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            aar.extractall(out)
        for jar in glob.glob(os.path.join(out, "classes.jar")) + glob.glob(os.path.join(out, "libs/*.jar")):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes)
        dirs.append(out)
    return dirs


def fix_res(src, dst):
    """Copies an AAR's res, mended where aapt v1 can't read what newer tools wrote."""
    for root, _, files in os.walk(src):
        values = os.path.basename(root).startswith("values")
        for f in files:
            path = os.path.join(root, f)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = open(path, "rb").read()
            if f.endswith(".xml"):
                text = data.decode("utf-8")
                if values:
                    text = re.sub(r"<id name=", '<item type="id" name=', text).replace("</id>", "</item>")
                    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            open(out, "wb").write(data)


def library_r(package, names, symbols):
    """R.java of one library: the names of its R.txt with the app's linked values."""
    kinds = {}
    for kind, name in names:
        if (kind, name) in symbols:
            kinds.setdefault(kind, []).append(symbols[(kind, name)])
    body = "".join(
        "  public static final class %s {\n%s  }\n" % (kind, "".join(
            "    public static final %s %s = %s;\n" % (t, n, v) for t, n, v in fields))
        for kind, fields in kinds.items())
    path = os.path.join(gen, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def read_r_txt(path):
    rows = []
    for line in open(path):
        t, kind, name, value = line.rstrip("\n").split(" ", 3)
        rows.append((t, kind, name, value))
    return rows


libs = unpack(os.path.join(target, "aar"), os.path.join(target, "classes"))
if os.path.isdir(os.path.join(target, "test-aar")):
    unpack(os.path.join(target, "test-aar"), os.path.join(target, "test-classes"))
res = ["-S", os.path.join(base, "src/main/res")]
for lib in libs:
    if os.path.isdir(os.path.join(lib, "res")):
        fix_res(os.path.join(lib, "res"), os.path.join(lib, "res-aapt"))
        res += ["-S", os.path.join(lib, "res-aapt")]
os.makedirs(gen, exist_ok=True)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, *res,
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
                "--output-text-symbols", target, "-F", apk], check=True)

symbols = {(kind, name): (t, name, value) for t, kind, name, value in read_r_txt(os.path.join(target, "R.txt"))}
app = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
for lib in libs:
    if os.path.isfile(os.path.join(lib, "R.txt")):
        package = re.search(r'package="([^"]+)"', open(os.path.join(lib, "AndroidManifest.xml")).read()).group(1)
        if package != app:
            library_r(package, [(kind, name) for _, kind, name, _ in read_r_txt(os.path.join(lib, "R.txt"))], symbols)

config = os.path.join(target, "test-classes/com/android/tools/test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
open(config, "w").write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                        % (manifest, apk, app))
