#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied to target/aar, puts each one's
# classes.jar on the class path (target/classes; the test-only ones in target/test-classes), compiles the app's and
# the AARs' resources with aapt into target/resources.ap_ and R.java for every package, and tells Robolectric where
# they are (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
test_only="monitor espresso-idling-resource tracing"
res=() pkgs=()
rm -rf $t/aar/x $t/generated-sources/r
for aar in $t/aar/*.aar; do
    name=$(basename "$aar" .aar)
    d=$t/aar/x/$name
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    out=$t/classes
    for n in $test_only; do [[ $name == $n-[0-9]* ]] && out=$t/test-classes; done
    mkdir -p $out
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    if [ -d "$d/res" ] && [ $out = $t/classes ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ericsson.mitt
EOT
