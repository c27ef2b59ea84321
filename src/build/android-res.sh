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
# aapt2 links: each res folder is compiled, then overlaid in rising priority (the AARs, the app's res, a WIP's res);
# --stable-ids gives the anim and attr resources the ids of the hand-kept R.java files (public.xml pins the rest)
C=$T/aapt2; rm -rf "$C"; mkdir -p "$C"
OV=()
for d in $(ls -d "$T"/aar-res/[0-9]* 2>/dev/null | sort -r); do
  aapt2 compile --dir "$d" -o "$C/$(basename "$d").zip"; OV+=(-R "$C/$(basename "$d").zip")
done
aapt2 compile --dir "$BASE/src/main/res" -o "$C/app.zip"; OV+=(-R "$C/app.zip")
if [ -n "$WIPRES" ] && [ -d "$WIPRES" ]; then aapt2 compile --dir "$WIPRES" -o "$C/wip.zip"; OV+=(-R "$C/wip.zip"); fi
python3 "$B/stable_ids.py" "$BASE/src/main/java" com.dalrolio.unicorn > "$C/stable-ids.txt"
AARGS=()
[ -d "$BASE/src/main/assets" ] && AARGS+=(-A "$BASE/src/main/assets")
rm -rf "$T/generated-sources/r" "$T/resources.ap_"; mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/resources.ap_" --manifest "$BASE/src/main/AndroidManifest.xml" \
  -I "$T/android-extra/android-extra.apk" -I "$FW" --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 34 --stable-ids "$C/stable-ids.txt" \
  --java "$T/generated-sources/r" --extra-packages "$PKGS" "${AARGS[@]}" "${OV[@]}" > "$T/aapt.log" 2>&1 \
  || { cat "$T/aapt.log" >&2; echo "aapt2 link failed" >&2; exit 1; }
# javac compiles the generated R classes here, so kotlinc and javac read classes, not 40 large sources
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac -nowarn -d "$T/classes" @"$T/r-sources.txt"
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
