#!/usr/bin/env bash
# Prepares the app module's build in TARGET (app/target):
#  1. copies every .kt/.java file under src/main/java and stubs/ to TARGET/build-src, except the
#     files named in not-yet-built.txt (one path a line; a line ending in / names a folder);
#     with ALL=1 nothing is left out (the whole-tree compile);
#  2. runs Debian's aapt over src/main/res and the served libraries' res (android-libs), making R
#     for the app's package and for each library and R package the code names, and the resource
#     package that Robolectric reads (TARGET/resources.ap_);
#  3. writes Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$(mkdir -p "$1" && cd "$1" && pwd)
cd "$root"

rm -rf "$target/build-src"; mkdir -p "$target/build-src"
find src/main/java stubs -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort > "$target/all-sources.txt"
if [ "${ALL:-0}" = 1 ]; then
  cp "$target/all-sources.txt" "$target/build-sources.txt"
else
  python3 - "$target/all-sources.txt" not-yet-built.txt > "$target/build-sources.txt" <<'PY'
import sys
files = [l.rstrip('\n') for l in open(sys.argv[1]) if l.strip()]
out = set(); dirs = []
for l in open(sys.argv[2]):
    l = l.split('#', 1)[0].strip()
    if not l: continue
    (dirs.append(l) if l.endswith('/') else out.add(l))
for f in files:
    if f in out or any(f.startswith(d) for d in dirs): continue
    print(f)
PY
fi
tar -cf - -T "$target/build-sources.txt" | tar -xf - -C "$target/build-src"
mkdir -p "$target/build-src/src/main/java" "$target/build-src/stubs"

# Resources
libs="$root/android-libs/target/aar"
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
res_args=()
[ -d src/main/res ] && res_args+=(-S src/main/res)
pkgs=$(tr '\n' ':' < tools/r-packages.txt | sed 's/:$//')
for d in "$libs"/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# The libraries' assets (unpack.sh puts them in android-libs/target/aar/<name>/assets) go in too.
for d in "$libs"/*/assets; do [ -d "$d" ] && assets+=(-A "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$pkgs" -F "$target/resources.ap_"
# Debian's framework-res is API 29 and has no android:lStar (unpack.sh leaves it out of the
# libraries' res), but androidx.core reads ColorStateListItem_android_lStar: it names the same item
# as the library's own lStar attribute.
grep -rl 'int ColorStateListItem_lStar = ' "$gen" | xargs -r sed -i -E \
  's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'

# Robolectric reads the manifest, the resource package and the assets from here.
mkdir -p "$target/test-classes/com/android/tools" "$root/src/main/assets"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
PROPS
