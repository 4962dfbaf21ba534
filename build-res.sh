# Unpacks the AARs Maven copied to target/aar, runs aapt over src/main/res, their res and src/main/assets
# (R into target/generated-sources/r, everything into target/resources.ap_), and points Robolectric at it.
set -e
T=target; mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
S=""; P=""
for a in $T/aar/*.aar; do d=${a%.aar}; mkdir -p $d; (cd $d && unzip -o -q ../$(basename $a)); done
for d in $T/aar/*/; do
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -o -q "../../$d/classes.jar" -x 'META-INF/*')
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -o -q "../../$j" -x 'META-INF/*'); done
  if [ -d "$d/res" ] && [ -n "$(ls -A $d/res)" ]; then S="$S -S $d/res"; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); P="$P:$pkg"; fi
done
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S ${P:+--extra-packages ${P#:}} -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.solmetro.companygroup\n' $PWD/$T/resources.ap_ $PWD/src/main/AndroidManifest.xml > $T/test-classes/com/android/tools/test_config.properties
