#!/bin/bash
# Android half of the Maven build (run by exec-maven-plugin in generate-sources):
#   1. unpack every AAR that maven-dependency-plugin copied to target/aar
#      (classes.jar + libs/*.jar -> target/classes, so javac and surefire see them)
#   2. rewrite app + library res/ for Debian's aapt 1 (tools/fixres.py)
#   3. aapt package: app res + all library res -> target/android/resources.ap_ + R.txt
#      (-I framework-res.apk for API 29, -I fw-stub.apk for the public API 30-35 additions)
#   4. R.java for the app package and for every library package (tools/genr.py)
#   5. com/android/tools/test_config.properties for Robolectric
# usage: tools/android-res.sh BASEDIR BUILDDIR APP_PACKAGE
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$2; PKG=$3
TOOLS=$BASE/tools
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
SQL=$BASE/src/main/sql                 # Creations.db as SQL text, run in name order
A=$T/android                      # work dir: unpacked AARs, fixed res, apk, R.txt
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/android/com/android/tools

if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  echo "android-res: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
mkdir -p $A $T/classes

# ---- 1. AAR classes -> target/classes (only when the AAR set changed) --------------------------
aars=$(cd $T/aar && find . -name '*.aar' -printf '%f %s\n' | sort)
sig_classes=$(echo "$aars" | sha1sum | cut -c1-40)
if [ "$(cat $A/stamp-classes 2>/dev/null)" != "$sig_classes" ]; then
  # remove what an earlier AAR set put there (a version bump must not leave stale classes behind)
  if [ -f $A/aar-classes.lst ]; then (cd $T/classes && xargs -d '\n' rm -f < $A/aar-classes.lst); fi
  rm -rf $A/x; mkdir -p $A/x; : > $A/aar-classes.lst
  for f in $T/aar/*.aar; do
    n=$(basename $f .aar)
    unzip -q -o $f -d $A/x/$n 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    for j in $A/x/$n/classes.jar $A/x/$n/libs/*.jar; do
      [ -f $j ] || continue
      unzip -q -o $j -d $T/classes -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 2>/dev/null || true
      unzip -Z1 $j | grep -v '/$' >> $A/aar-classes.lst || true
    done
  done
  echo "$sig_classes" > $A/stamp-classes
  rm -f $A/stamp-res
fi

# ---- up-to-date check for the resource half: AAR set, tools, manifest, res/ and assets/ --------
sig_res=$( { echo "$sig_classes"; find $TOOLS $MANIFEST $RES $ASSETS $SQL -type f -printf '%p %s %T@\n' 2>/dev/null | sort || true; } | sha1sum | cut -c1-40)
if [ "$(cat $A/stamp-res 2>/dev/null)" = "$sig_res" ] && [ -f $A/resources.ap_ ] && [ -f $CFG/test_config.properties ]; then
  echo "android-res: up to date"
  exit 0
fi
rm -rf $A/res $A/merged-assets $A/aapt-java $GEN $CFG; mkdir -p $A/merged-assets $A/aapt-java $GEN $CFG

# ---- 2. res for aapt 1, app's res first (the first -S wins a clash), then the libraries --------
#      (the app's res goes through the same rewrite: aapt 1 rejects forward @id/ references there too)
resdirs=(); [ -d $RES ] && resdirs+=($RES)
for d in $A/x/*/; do [ -d $d/res ] && resdirs+=($d/res); done
S=()
for r in $(python3 $TOOLS/fixres.py $A/res "${resdirs[@]}"); do S+=(-S $r); done
for d in $A/x/*/; do [ -d $d/assets ] && cp -r $d/assets/. $A/merged-assets/; done
[ -d $ASSETS ] && cp -r $ASSETS/. $A/merged-assets/
if [ -d $SQL ]; then          # the rate database the calculators read (DatabaseOpenHelper: version 93)
  mkdir -p $A/merged-assets/databases
  python3 $TOOLS/mkdb.py $A/merged-assets/databases/Creations.db 93 $(ls $SQL/*.sql | sort)
fi

# ---- 3. aapt -------------------------------------------------------------------------------------
aapt package -f -x -M $TOOLS/fw-stub/AndroidManifest.xml -S $TOOLS/fw-stub/res -F $A/fw-stub.apk
aapt package -f --auto-add-overlay --no-version-vectors \
     -M $MANIFEST -I $FW -I $A/fw-stub.apk "${S[@]}" -A $A/merged-assets \
     -F $A/resources.ap_ -J $A/aapt-java --output-text-symbols $A \
     > $A/aapt.log 2>&1 || { grep -v 'ResourceType W\|Package not found for resource' $A/aapt.log >&2; exit 1; }
grep -v 'ResourceType W\|Package not found for resource\|has no default translation' $A/aapt.log || true

# ---- 4. R classes --------------------------------------------------------------------------------
libs=()
for d in $A/x/*/; do
  [ -f $d/AndroidManifest.xml ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  # an AAR's R.txt lists the symbols its code uses (empty: no R class); no R.txt but res/: all
  if [ -f $d/R.txt ]; then [ -s $d/R.txt ] && libs+=("$p=$d/R.txt");
  elif [ -d $d/res ]; then libs+=("$p=$A/R.txt"); fi
done
python3 $TOOLS/genr.py $A/R.txt $PKG $GEN "${libs[@]}"

# ---- 5. Robolectric's build-system properties (4.18.1 reads the first three; apk is the one
#         it cannot do without; assets travel inside the apk via aapt -A) ---------------------------
cat > $CFG/test_config.properties <<EOF
android_resource_apk=$A/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$PKG
android_merged_assets=$A/merged-assets
EOF
echo "$sig_res" > $A/stamp-res
echo "android-res: $(ls $T/aar | wc -l) AARs, $(find $GEN -name R.java | wc -l) R classes, $(unzip -l $A/resources.ap_ | tail -1 | awk '{print $2}') files in resources.ap_"
