#!/usr/bin/env bash
# Android build step for plain Maven (no SDK, no Gradle); run by exec-maven-plugin in generate-sources.
#  - unpacks every AAR that maven-dependency-plugin copied to target/aars/{main,test}
#  - puts each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test)
#  - links src/main/res + all AAR res/ with Debian's aapt v1 against framework-res.apk (API 29):
#      R.java for the app package and (--extra-packages) every library package -> target/generated-sources/aapt
#      resources apk (binary manifest + resources.arsc + res/)                  -> target/android/resources.apk
#  - writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
base=$1; target=$2; fw=$3; app=$4
ex=$target/aar; gen=$target/generated-sources/aapt; out=$target/android
rm -rf "$ex" "$gen" "$out"; mkdir -p "$ex" "$gen" "$out/assets" "$target/classes" "$target/test-classes/com/android/tools"
res_dirs=(); pkgs=()
# aapt v1 rejects forward references @id/x to ids declared later with @+id/x: make every XML-file reference @+id
plus_ids() { find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +; }
for scope in main test; do
  classes=$target/classes; [ $scope = test ] && classes=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    [ $scope = test ] && [ -e "$target/aars/main/${aar##*/}" ] && continue   # test/ holds main's AARs too
    d=$ex/$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    [ $scope = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # AGP-written values.xml uses syntax aapt v1 rejects: <id name=".."/> and format= on android: attrs
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      plus_ids "$d/res"
      # resources for API 30+ (values-v31: @android:color/system_*) cannot link against API 29: drop those folders
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
      res_dirs+=("-S" "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
# aapt v1 has no "navigation" resource type: copy app res, move navigation*/ to xml*/, rewrite @navigation/ refs,
# and after linking give R a class navigation whose fields alias R.xml (so R.navigation.x and res/navigation keep working)
appres=$out/res-app; cp -r "$base/src/main/res" "$appres"; navs=()
for nd in "$appres"/navigation*; do
  [ -d "$nd" ] || continue
  xd=$appres/xml${nd##*/navigation}; mkdir -p "$xd"
  for f in "$nd"/*.xml; do n=$(basename "$f" .xml); navs+=("$n"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
{ grep -rl '@navigation/' "$appres" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
plus_ids "$appres"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$appres" "${res_dirs[@]}" \
  -I "$fw" -A "$out/assets" -J "$gen" --extra-packages "$extra" -F "$out/resources.apk"
if [ ${#navs[@]} -gt 0 ]; then
  body=$(printf '%s\n' "${navs[@]}" | sort -u | sed 's/.*/        public static final int &=R.xml.&;/')
  rj=$gen/${app//.//}/R.java
  sed -i '$d' "$rj"   # drop final "}" of R
  printf '    public static final class navigation {\n%s\n    }\n}\n' "$body" >> "$rj"
fi
cat > "$target/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_resource_apk=$out/resources.apk
android_custom_package=$app
P
rm -rf "$target/aars"   # copy-dependencies never deletes: start from the current closure next time
