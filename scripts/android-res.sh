#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Needs Debian's `aapt` and `unzip`.
#  1. unzips classes.jar (+ libs/*.jar) of every unpacked AAR into target/classes (main-scope AARs)
#     or target/test-classes (test-only AARs), so kotlinc/javac/surefire see them;
#  2. runs aapt over src/main/res + every AAR's res/ -> R.java for the app and each AAR package,
#     plus target/resources.ap_ (binary resources for Robolectric);
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd)
T="$BASEDIR/target"
PKG=${2:?app package}
ANDROID_JAR="$T/android-res/android-all.jar"     # copied by maven-dependency-plugin
GEN="$T/generated-sources/r"
CFG="$T/generated-test-resources/com/android/tools"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt" >&2; exit 1; }
rm -rf "$GEN"; mkdir -p "$GEN" "$CFG" "$T/classes" "$T/test-classes" "$T/merged-assets"

# aapt1 (Debian's, Android 10) rejects some things that AGP-built AARs contain; rewrite them in the unpacked copy.
fix_res() {
  # values: <id name=".."/> -> <item type="id" .../>; framework attrs re-declared with a format inside
  # declare-styleable (aapt1: 'Attribute "android:x" has already been defined') -> drop the format
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'
  # layouts etc.: forward references to ids declared later in the same file (aapt2 allows, aapt1 not)
  find "$1" \( -path '*/layout*/*.xml' -o -path '*/xml*/*.xml' -o -path '*/menu*/*.xml' \) -type f -print0 \
    | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  # <macro> (material >= 1.7): inline them
  if grep -rqs '<macro ' "$1"; then python3 "$BASEDIR/scripts/inline-macros.py" "$1"; fi
}
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
# target/aar/{main,all}/*.aar were copied by maven-dependency-plugin (runtime scope / every scope)
rm -rf "$T/aar-x"
for scope in main all; do
  for aar in "$T/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ "$scope" = all ] && [ -f "$T/aar/main/$name.aar" ]; then continue; fi   # handled as main
    d="$T/aar-x/$name"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    dest="$T/classes"; [ "$scope" = all ] && dest="$T/test-classes"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      fix_res "$d/res"; res_args+=(-S "$d/res"); fi
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$T/merged-assets/"; fi
    if [ -s "$d/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"
if [ -d "$BASEDIR/src/main/assets" ]; then cp -r "$BASEDIR/src/main/assets/." "$T/merged-assets/"; fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  ${extra:+--extra-packages "$extra"} \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -A "$T/merged-assets" -I "$ANDROID_JAR" -J "$GEN" -F "$T/resources.ap_"
set +x

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_resources=$BASEDIR/src/main/res
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res: $(find "$GEN" -name R.java | wc -l) R.java files, ${#res_args[@]} res args"
