#!/bin/sh
# Run by Maven (generate-sources) in the project dir, after dependency:build-classpath wrote target/aars.txt.
# Needs: apt-get install aapt android-framework-res unzip
set -e
T=target A=target/aar G=target/generated-sources/r RES=""
pkg() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
APP=$(pkg src/main/AndroidManifest.xml)
rm -rf "$A" "$G"; mkdir -p "$A" "$G" "$T/classes" "$T/test-classes/com/android/tools"
# 1) unzip each AAR; its classes.jar and libs/*.jar go into target/classes (on every class path)
for f in $(tr ':' ' ' < "$T/aars.txt"); do
  d="$A/$(basename "$f" .aar)"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  pkg "$d/AndroidManifest.xml" >> "$A/packages"
  [ -d "$d/res" ] || continue
  RES="$RES -S $d/res"
  # aapt2-only syntax that aapt (v1) rejects: <id name=../>, a format on an android: attr, forward @id/ refs
  for x in "$d"/res/*/*.xml; do
    case "$x" in
      *"*"*) ;;
      */res/values*) sed -i -e 's|<id name=|<item type="id" name=|g' \
                            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' "$x" ;;
      *.xml) sed -i 's|"@id/|"@+id/|g' "$x" ;;
    esac
  done
done
# 2) app res first (wins), then AAR res as overlays -> app.ap_ + the app's R.java
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$G" -F "$T/app.ap_"
# 3) an R for every AAR package whose nested classes inherit the app's fields (the JVM resolves
#    static fields through superclasses); much smaller than aapt --extra-packages
R="$G/$(echo "$APP" | tr . /)/R.java"
sed -i 's/public static final class /public static class /' "$R"
for p in $(sort -u "$A/packages"); do
  [ "$p" = "$APP" ] && continue
  mkdir -p "$G/$(echo "$p" | tr . /)"
  { echo "package $p; public final class R {"
    sed -n "s/^ *public static class \([a-z]*\) {/public static final class \1 extends $APP.R.\1 {}/p" "$R"
    echo "}"; } > "$G/$(echo "$p" | tr . /)/R.java"
done
# 4) view binding classes from the app layouts
python3 databinding.py src/main/res "$G"
# 5) Robolectric reads this from the test class path
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$APP
EOF

