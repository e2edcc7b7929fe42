#!/usr/bin/env bash
# android-res.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK ANDROID_ALL_JAR APP_PACKAGE [MORE_APP_R_PACKAGES, colon-separated]
# Runs in generate-sources, after maven-dependency-plugin copied the AARs to BUILDDIR/aars(-test).
set -euo pipefail
B=$1; T=$2; FW=$3; AALL=$4; PKG=$5; MORE=${6:-}
TOOLS=$B/tools
X=$T/aar-x                       # one dir per AAR: classes.jar libs/ res/ AndroidManifest.xml R.txt assets/
mkdir -p "$X" "$T/classes" "$T/test-classes"
t0=$(date +%s.%N)

# 1. AAR classes: explode classes.jar + libs/*.jar into target/classes (compile + test class path of
#    kotlinc, javac and surefire). Keep META-INF/*.kotlin_module, or Kotlin loses top-level functions
#    (bundleOf, lifecycleScope, isVisible, ...). -n: first one wins, never overwrite.
explode() {  # aar-file dest-classes-dir
  local f=$1 dest=$2 n d
  n=$(basename "$f" .aar); d=$X/$n
  [ -f "$d/.done" ] && return 0
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -n "$j" -d "$dest" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' 2>/dev/null || true
  done
  touch "$d/.done"
}
for f in "$T"/aars/*.aar; do explode "$f" "$T/classes"; done
for f in "$T"/aars-test/*.aar; do [ -f "$f" ] && explode "$f" "$T/test-classes"; done
t1=$(date +%s.%N)

# 2. copy every non-empty AAR res/ to target/aar-res/<aar> and rewrite it for aapt v1
R=$T/aar-res; rm -rf "$R"; mkdir -p "$R"
order=()
# resource precedence for aapt v1 is left to right: app, then material (it overrides appcompat/core
# resources), then the rest in name order
for d in $(ls -d "$X"/material-*/ 2>/dev/null) $(ls -d "$X"/*/ | grep -v '/material-[0-9]'); do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$R/$n"; order+=(-S "$R/$n")
done
: > "$T/aar-res.dropped"
python3 "$TOOLS/fixres.py" "$FW" "$T/aar-res.dropped" "$R"/*

# 3. library packages whose classes use their own R: the AAR manifest package P is needed iff
#    classes.jar references P/R$...  (aapt v1 writes a full R copy per --extra-packages entry)
extra=()
for d in "$X"/*/; do
  [ -f "$d/AndroidManifest.xml" ] && [ -f "$d/classes.jar" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
  [ -n "$p" ] && [ "$p" != "$PKG" ] || continue
  # (no grep -q here: with pipefail, grep -q closing the pipe early makes unzip die of SIGPIPE -> "false")
  c=$(unzip -p "$d/classes.jar" 2>/dev/null | grep -a -c -F "${p//.//}/R\$" || true)
  [ "${c:-0}" -gt 0 ] && extra+=("$p")
done
[ -n "$MORE" ] && extra+=(${MORE//:/ })
EXTRA=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
echo "android-res: R packages: $PKG:$EXTRA"

# 4. assets: app + AARs merged into one dir (aapt v1 takes one -A)
A=$T/merged-assets; rm -rf "$A"; mkdir -p "$A"
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$A/"
for d in "$X"/*/assets; do [ -d "$d" ] && cp -r -n "$d/." "$A/"; done
aopt=(); [ -n "$(ls -A "$A")" ] && aopt=(-A "$A")

# 5. aapt v1: R.java for the app + library packages, and the resource apk Robolectric loads
G=$T/generated-sources/r; rm -rf "$G"; mkdir -p "$G"
APPRES=(); [ -d "$B/src/main/res" ] && APPRES=(-S "$B/src/main/res")
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${APPRES[@]}" "${order[@]}" "${aopt[@]}" \
  --extra-packages "$EXTRA" \
  -J "$G" -F "$T/resources.ap_" 2>&1 | { grep -v '^nothing matches overlay file' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ] || { echo "aapt failed"; exit 1; }

# 6. R.java post-processing: strip javadoc, re-add framework attrs dropped from styleables (android:lStar)
python3 "$TOOLS/fixr.py" "$G" "$T/aar-res.dropped" "$AALL"

# 7. sanity check: every symbol an AAR was compiled against (its R.txt) exists in the generated R
python3 - "$G/${PKG//.//}/R.java" "$X" <<'PY'
import os, re, sys
src = open(sys.argv[1]).read()
types = {m.group(1): set(re.findall(r'public static final int(?:\[\])? (\w+)\s*=', m.group(2)))
         for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S)}
miss = []
for d in sorted(os.listdir(sys.argv[2])):
    p = os.path.join(sys.argv[2], d, 'R.txt')
    if not os.path.exists(p): continue
    for line in open(p):
        f = line.split()
        if len(f) >= 3 and f[2] not in types.get(f[1], ()):
            miss.append('%s: %s.%s' % (d, f[1], f[2]))
print('android-res: R.txt symbols missing from generated R: %d %s' % (len(miss), miss[:20]))
PY

# 8. Robolectric "build system API" config (read from the test class path by RobolectricTestRunner)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
t2=$(date +%s.%N)
printf 'android-res: unpack %.1fs, resources %.1fs\n' "$(echo "$t1 - $t0" | bc)" "$(echo "$t2 - $t1" | bc)"
