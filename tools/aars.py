#!/usr/bin/env python3
"""Unpacks every AAR in <target>/aars: res/, R.txt and the manifest go to <target>/aar-exploded/<name>/, and the classes
of classes.jar and libs/*.jar go to <target>/classes (first writer wins), with META-INF/*.kotlin_module kept (kotlinc
needs them to see top-level functions) and META-INF/services/* merged."""
import io, os, shutil, sys, zipfile

target = sys.argv[1]
aars, exploded, classes = (os.path.join(target, d) for d in ("aars", "aar-exploded", "classes"))
stamp = os.path.join(target, "aars.done")
names = sorted(f for f in os.listdir(aars) if f.endswith(".aar"))
if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
    sys.exit(0)
shutil.rmtree(exploded, ignore_errors=True)
shutil.rmtree(classes, ignore_errors=True)
services = {}


def take_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir():
                continue
            if name.startswith("META-INF/services/"):
                services.setdefault(name, []).append(jar.read(name).decode())
                continue
            if name.startswith("META-INF/") and not name.endswith(".kotlin_module"):
                continue
            out = os.path.join(classes, name)
            if os.path.exists(out):
                continue
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(name))


for aar in names:
    dest = os.path.join(exploded, aar[:-4])
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        for entry in z.infolist():
            name = entry.filename
            if name.startswith("res/") or name in ("R.txt", "AndroidManifest.xml"):
                z.extract(entry, dest)
            elif name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                take_jar(z.read(name))

for name, parts in services.items():
    out = os.path.join(classes, name)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("\n".join(p.strip() for p in parts) + "\n")
with open(stamp, "w") as f:
    f.write("\n".join(names))
