#!/usr/bin/env python3
"""Writes the view binding classes (com.welvotra.slobuxe.eguh.databinding) that the Android build
generates from src/main/res/layout: XBinding.inflate(LayoutInflater), getRoot(), a field per id."""
import os, re, sys
import xml.etree.ElementTree as ET

ANDROID = "{http://schemas.android.com/apk/res/android}"
PKG = "com.welvotra.slobuxe.eguh.databinding"
PLATFORM = {"View": "android.view.View", "ViewStub": "android.view.ViewStub",
            "SurfaceView": "android.view.SurfaceView", "TextureView": "android.view.TextureView",
            "WebView": "android.webkit.WebView"}

def cls(tag):
    return tag if "." in tag else PLATFORM.get(tag, "android.widget." + tag)

def camel(name, upper=False):
    parts = re.split(r"_+", name)
    s = parts[0] + "".join(p[:1].upper() + p[1:] for p in parts[1:])
    return s[:1].upper() + s[1:] if upper else s

def main(res, out):
    d = os.path.join(out, *PKG.split("."))
    os.makedirs(d, exist_ok=True)
    for f in sorted(os.listdir(os.path.join(res, "layout"))):
        if not f.endswith(".xml"):
            continue
        layout = f[:-4]
        root = ET.parse(os.path.join(res, "layout", f)).getroot()
        if root.tag in ("merge", "layout"):
            continue
        fields = []
        for e in root.iter():
            vid = e.get(ANDROID + "id", "")
            if vid.startswith("@+id/") and e.tag not in ("include", "fragment"):
                fields.append((cls(e.tag), camel(vid[5:]), vid[5:]))
        name = camel(layout, True) + "Binding"
        rt = cls(root.tag)
        body = "".join(f"    public final {t} {n};\n" for t, n, _ in fields)
        init = "".join(f"        {n} = rootView.findViewById(R.id.{i});\n" for t, n, i in fields)
        with open(os.path.join(d, name + ".java"), "w") as w:
            w.write(f"""package {PKG};

import android.view.LayoutInflater;
import excel.xin.dsaiwh.R;

public final class {name} {{
    private final {rt} rootView;
{body}
    private {name}({rt} rootView) {{
        this.rootView = rootView;
{init}    }}

    public {rt} getRoot() {{
        return rootView;
    }}

    public static {name} inflate(LayoutInflater inflater) {{
        return new {name}(({rt}) inflater.inflate(R.layout.{layout}, null, false));
    }}
}}
""")

if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
