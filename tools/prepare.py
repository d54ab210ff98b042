#!/usr/bin/env python3
"""Build step run by app/pom.xml before compiling.
1. Copies src/main/java, less the files named in NOT_BUILT.txt, to <target>/src-built.
2. Links src/main/res with every AAR's res/ by Debian's aapt2 against the API 29 framework-res.apk into
   <target>/res/resources.ap_, writing the app's R (<target>/res/gen-app) with the shipped androidx.cardview ids pinned.
3. Writes each library package's R from its own R.txt with the linked values (<target>/res/gen-libs)."""
import os, re, shutil, subprocess, sys

root, target, exploded = sys.argv[1:4]
APP = "com.selsario"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SHIPPED_R = {"androidx.cardview"}
java_root = os.path.join(root, "src/main/java")
res_out = os.path.join(target, "res")


def sync_sources():
    skip = set()
    with open(os.path.join(root, "NOT_BUILT.txt")) as f:
        for line in f:
            path = line.split()[0] if line.strip() and not line.startswith("#") else None
            if path:
                skip.add(os.path.normpath(path))
    out = os.path.join(target, "src-built")
    wanted = set()
    for d, _, files in os.walk(java_root):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), root)
            if rel in skip:
                continue
            dest = os.path.join(out, os.path.relpath(rel, "src/main/java"))
            wanted.add(dest)
            src = os.path.join(root, rel)
            if not os.path.exists(dest) or os.path.getmtime(dest) < os.path.getmtime(src):
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(src, dest)
    for d, _, files in os.walk(out):
        for name in files:
            if os.path.join(d, name) not in wanted:
                os.remove(os.path.join(d, name))


def fix_res(res):
    """The API 29 framework lacks what -v31 resources and android:lStar name, and Debian's aapt2 knows no <macro>."""
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, d))
    macros, files = {}, []
    for d, _, names in os.walk(res):
        files += [os.path.join(d, n) for n in names if n.endswith(".xml")]
    for path in files:
        text = open(path, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def aapt2(*args):
    subprocess.run(["aapt2", *args], check=True)


def aar_dirs():
    for name in sorted(os.listdir(exploded)):
        if name.startswith(("androidx.test", "com.android.support.")):
            continue
        res = os.path.join(exploded, name, "res")
        if os.path.isdir(res) and os.listdir(res):
            yield name


def link():
    flat = os.path.join(res_out, "flat")
    os.makedirs(flat, exist_ok=True)
    zips = []
    for name in aar_dirs():
        z = os.path.join(flat, name + ".zip")
        if not os.path.exists(z):
            copy = os.path.join(res_out, "aar-res", name)
            shutil.rmtree(copy, ignore_errors=True)
            shutil.copytree(os.path.join(exploded, name, "res"), copy)
            fix_res(copy)
            aapt2("compile", "--dir", copy, "-o", z)
        zips.append(z)
    app_zip = os.path.join(flat, "app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    aapt2("compile", "--dir", os.path.join(root, "src/main/res"), "-o", app_zip)
    stable = os.path.join(res_out, "stable-ids.txt")
    with open(stable, "w") as f:
        for rtype, fields in parse_r(os.path.join(java_root, "androidx/cardview/R.java")).items():
            for name, value in fields.items():
                if rtype != "styleable":
                    f.write("%s:%s/%s = 0x%08x\n" % (APP, rtype, name.replace("_", ".") if rtype == "style" else name, value))
    gen = os.path.join(res_out, "gen-app")
    shutil.rmtree(gen, ignore_errors=True)
    args = ["link", "-o", os.path.join(res_out, "resources.ap_"), "-I", FRAMEWORK,
            "--manifest", os.path.join(root, "src/main/AndroidManifest.xml"), "--auto-add-overlay",
            "--java", gen, "--custom-package", APP, "--stable-ids", stable]
    for z in zips + [app_zip]:
        args += ["-R", z]
    aapt2(*args)


def parse_r(path):
    """{type: {name: int or [int]}} from an R.java."""
    out, current = {}, None
    text = open(path).read()
    for m in re.finditer(r"class (\w+) \{|int\[\] (\w+)\s*=\s*\{([^}]*)\}|int (\w+)\s*=\s*(-?0x[0-9a-fA-F]+|-?\d+)", text):
        if m.group(1):
            current = out.setdefault(m.group(1), {}) if m.group(1) != "R" else None
        elif m.group(2):
            current[m.group(2)] = [int(v, 0) for v in re.findall(r"-?0x[0-9a-fA-F]+|-?\d+", m.group(3))]
        elif current is not None:
            current[m.group(4)] = int(m.group(5), 0)
    return out


def library_r():
    app_r = parse_r(os.path.join(res_out, "gen-app", *APP.split("."), "R.java"))
    gen = os.path.join(res_out, "gen-libs")
    shutil.rmtree(gen, ignore_errors=True)
    done = set(SHIPPED_R) | {APP}
    for name in sorted(os.listdir(exploded)):
        manifest, rtxt = (os.path.join(exploded, name, f) for f in ("AndroidManifest.xml", "R.txt"))
        if not os.path.exists(manifest) or not os.path.exists(rtxt):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        if package in done:
            continue
        done.add(package)
        types = {}
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3:
                types.setdefault(parts[1], []).append((parts[0], parts[2]))
        lines = ["package %s;\n" % package, "public final class R {"]
        for rtype, fields in types.items():
            lines.append("  public static final class %s {" % rtype)
            for kind, field in fields:
                value = app_r.get(rtype, {}).get(field)
                if kind == "int[]":
                    lines.append("    public static final int[] %s = {%s};" % (field, ", ".join(map(str, value or []))))
                else:
                    lines.append("    public static final int %s = %d;" % (field, value if isinstance(value, int) else 0))
            lines.append("  }")
        lines.append("}")
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(lines) + "\n")


sync_sources()
link()
library_r()
