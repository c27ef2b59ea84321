#!/bin/bash
# Resource pipeline run by the pom (generate-sources): unzips each AAR's classes onto the class paths,
# rewrites the AARs' res for Debian's aapt (v1), builds the resource APK that Robolectric reads and
# the R classes of the packages that have no R.java in the tree.
# Args: BASEDIR TARGET HANDWRITTEN_R_PACKAGES EXTRA_R_PACKAGES ANDROID_ALL_JAR [EXTRA_RES_DIR]
set -euo pipefail
BASE=$1; T=$2; HAND=$3; EXTRA=$4; ALL=$5; WIPRES=${6:-}
FW=/usr/share/android-framework-res/framework-res.apk
B=$BASE/src/build
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-x" "$T/aar-res" "$T/generated-sources/r"
unpack() { # $1 aar dir, $2 classes dir
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); d=$T/aar-x/$n
    if [ ! -f "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'module-info.class' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
      done
      touch "$d/.unpacked"
    fi
  done
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"
# library res, rewritten for aapt v1, and the packages that need an R class
python3 "$B/fix_aar_res.py" "$T/aar/main" "$T/aar-x" "$T/aar-res" > "$T/aar-packages.txt"
python3 "$B/make_android_extra.py" "$T/aar-res" "$BASE/src/main/res" "$ALL" "$T/android-extra" "$FW"
PKGS=$(python3 - "$T/aar-packages.txt" "$HAND" "$EXTRA" <<'PY'
import sys
pk=[l.strip() for l in open(sys.argv[1]) if l.strip()]
hand=set(sys.argv[2].split(':'))
out=[p for p in pk if p not in hand]+[p for p in sys.argv[3].split(':') if p]
print(':'.join(dict.fromkeys(out)))
PY
)
SARGS=()
[ -n "$WIPRES" ] && [ -d "$WIPRES" ] && SARGS+=(-S "$WIPRES")
[ -d "$BASE/src/main/res" ] && SARGS+=(-S "$BASE/src/main/res")
for d in $(ls -d "$T"/aar-res/[0-9]* 2>/dev/null | sort); do SARGS+=(-S "$d"); done
AARGS=()
[ -d "$BASE/src/main/assets" ] && AARGS+=(-A "$BASE/src/main/assets")
rm -rf "$T/generated-sources/r" "$T/resources.ap_"; mkdir -p "$T/generated-sources/r"
set +e
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  "${SARGS[@]}" "${AARGS[@]}" -I "$T/android-extra/android-extra.apk" -I "$FW" \
  --min-sdk-version 21 --target-sdk-version 34 -F "$T/resources.ap_" -J "$T/generated-sources/r" \
  --extra-packages "$PKGS" > "$T/aapt.log" 2>&1
rc=$?; set -e
grep -v -e 'entry count inconsistent' -e 'ResourceType' "$T/aapt.log" || true
[ $rc = 0 ] || { echo "aapt failed ($rc)" >&2; exit 1; }
# javac compiles the generated R classes here, so kotlinc and javac read classes, not 40 large sources
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -nowarn -d "$T/classes" @"$T/r-sources.txt"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
