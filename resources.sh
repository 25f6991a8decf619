# Unpacks the AARs onto the class path, makes R and the resource APK with aapt, and tells
# Robolectric where they are.
set -e
cd target
mkdir -p r classes/com/android/tools
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d && mkdir -p $d/res
  unzip -qo $d/classes.jar -d classes
  res="$res -S $d/res"
  pkg="$pkg:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay --extra-packages ${pkg#:} -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res $res -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_
javac -d classes $(find r -name R.java)
printf 'android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=target/app.ap_
android_custom_package=com.inmystream.radiox
' > classes/com/android/tools/test_config.properties
