#!/bin/bash
# Run by Maven (generate-sources): unpack AARs, link resources with aapt2, compile R, write Robolectric's config.
set -euo pipefail
T=target; X=$T/aar-x; O=$T/android-res
rm -rf $X $O; mkdir -p $X $O/gen $O/flat $T/classes $T/test-classes/com/android/tools src/main/assets
RD=(); RZ=(); PK=""
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
  n=$(basename $aar .aar); d=$X/$n; mkdir -p $d; unzip -q $aar -d $d
  case $aar in */test/*) cls=$T/test-classes;; *) cls=$T/classes;; esac
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $cls -x "META-INF/MANIFEST.MF" 2>/dev/null || true; done
  [[ $aar == */test/* ]] && continue
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && RD+=($d/res)
  [ -s $d/R.txt ] && PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
done
python3 fixres.py "${RD[@]}"       # old aapt2 knows no <macro>
for r in "${RD[@]}"; do z=$O/flat/$(basename $(dirname $r)).zip; aapt2 compile --dir $r -o $z; RZ+=(-R $z); done
aapt2 compile --dir src/main/res -o $O/flat/app.zip
(cd $T/android-14 && jar cfM0 ../android-14.jar resources.arsc AndroidManifest.xml)
aapt2 link -o $O/resources.ap_ -I $T/android-14.jar --manifest src/main/AndroidManifest.xml --java $O/gen \
  --extra-packages ${PK#:}:com.applovin.sdk:com.applovin.mediation.adapters.facebook --auto-add-overlay "${RZ[@]}" -R $O/flat/app.zip
javac -nowarn -J-Xmx1g --release 17 -d $T/classes $(find $O/gen -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$O/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.pentabit.image.compressor.photo.resizer.photo.editor
P
